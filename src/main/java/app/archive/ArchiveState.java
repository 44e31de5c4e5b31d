/*
 * Immutable value for the archive screen made of an error flag, the current ArchivedPage and an
 * upgradedSub flag. Its equals and hashCode compare field by field, so two states holding equal
 * parts are equal.
 */
package app.archive;

import text.StringFormat;

import com.google.gson.internal.p_2;

public final class ArchiveState {
   public final boolean hasError;
   public final ArchivedPage page;
   public final boolean upgradedSub;

   public ArchiveState(boolean hasError, ArchivedPage archivedPage, boolean upgradedSub) {
      p_2.i(archivedPage, "page");
      this.hasError = hasError;
      this.page = archivedPage;
      this.upgradedSub = upgradedSub;
   }

   /**
    * Copy helper in which mask bits choose which arguments to ignore. Bit 2 keeps the current page
    * and bit 4 keeps the current upgradedSub, while hasError always comes from the original. For
    * example, copy$default(s, p, true, 2) keeps s.page and sets upgradedSub to true.
    */
   public static ArchiveState copy$default(ArchiveState archiveState, ArchivedPage archivedPage, boolean upgradedSub, int i) {
      boolean hasError = archiveState.hasError;
      if ((i & 2) != 0) {
         archivedPage = archiveState.page;
      }
      if ((i & 4) != 0) {
         upgradedSub = archiveState.upgradedSub;
      }
      archiveState.getClass();
      p_2.i(archivedPage, "page");
      return new ArchiveState(hasError, archivedPage, upgradedSub);
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ArchiveState)) {
         return false;
      }
      ArchiveState archiveState = (ArchiveState) obj;
      if (this.hasError != archiveState.hasError) {
         return false;
      }
      if (!p_2.c(this.page, archiveState.page)) {
         return false;
      }
      if (this.upgradedSub != archiveState.upgradedSub) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does. With both
      // flags false and a page hash h, the result is (38347 + h) * 31 + 1237.
      int i = (this.hasError ? 1231 : 1237) * 31;
      return ((this.page.hashCode() + i) * 31) + (this.upgradedSub ? 1231 : 1237);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("ArchiveState(hasError=");
      sb.append(this.hasError);
      sb.append(", page=");
      sb.append(this.page);
      sb.append(", upgradedSub=");
      return StringFormat.finishWithBoolean(sb, this.upgradedSub, ')');
   }
}
