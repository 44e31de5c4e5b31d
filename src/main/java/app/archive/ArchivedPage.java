/*
 * Immutable snapshot of one archive page: three flags, a data value that may be null and an int
 * selected, with equals, hashCode and toString comparing field by field. The five-argument
 * constructor stores its values as given. The two-argument one sets markPinned true, addContact
 * and markRead false and selected 0, and uses a mask to decide whether data is kept.
 */
package app.archive;

import text.StringFormat;

import com.google.gson.internal.p_2;

import io.realm.i0_2;

public final class ArchivedPage {
   public final boolean addContact;
   public final i0_2 data;
   public final boolean markPinned;
   public final boolean markRead;
   public final int selected;

   public ArchivedPage(boolean addContact, boolean markPinned, boolean markRead, i0_2 data, int selected) {
      this.addContact = addContact;
      this.markPinned = markPinned;
      this.markRead = markRead;
      this.data = data;
      this.selected = selected;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ArchivedPage)) {
         return false;
      }
      ArchivedPage archivedPage = (ArchivedPage) obj;
      if (this.addContact != archivedPage.addContact) {
         return false;
      }
      if (this.markPinned != archivedPage.markPinned) {
         return false;
      }
      if (this.markRead != archivedPage.markRead) {
         return false;
      }
      if (!p_2.c(this.data, archivedPage.data)) {
         return false;
      }
      if (this.selected != archivedPage.selected) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      int i = ((this.addContact ? 1231 : 1237) * 31) + (this.markPinned ? 1231 : 1237);
      int i2 = (this.markRead ? 1231 : 1237) + (i * 31);
      i0_2 dataValue = this.data;
      // A null data value hashes as 0, so pages without data still hash consistently. The five
      // terms are folded with 31 in field order.
      return ((i2 * 31) + (dataValue == null ? 0 : dataValue.hashCode())) * 31 + this.selected;
   }

   public final String toString() {
      // The printed label is Archived, not the class name, so don't search logs for ArchivedPage.
      StringBuilder sb = new StringBuilder("Archived(addContact=");
      sb.append(this.addContact);
      sb.append(", markPinned=");
      sb.append(this.markPinned);
      sb.append(", markRead=");
      sb.append(this.markRead);
      sb.append(", data=");
      sb.append(this.data);
      sb.append(", selected=");
      return StringFormat.finishWithInt(sb, this.selected, ')');
   }

   // Bit 8 of the mask makes data fall back to null.
   public ArchivedPage(i0_2 data, int i) {
      // ArchivePresenter passes 23, and 23 & 8 is 8, so data is null. A mask such as 7 gives 7 & 8
      // = 0 and keeps data.
      this(false, true, false, (i & 8) != 0 ? null : data, 0);
   }
}
