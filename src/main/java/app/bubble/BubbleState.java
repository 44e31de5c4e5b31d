/*
 * Value holder for one flag, with equality, hash and text form all derived from that flag.
 */
package app.bubble;

import app.text.StringFormat;

public final class BubbleState {
  public boolean isUpdate;

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BubbleState)) {
      return false;
    }
    return this.isUpdate == ((BubbleState) obj).isUpdate;
  }

  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    return this.isUpdate ? 1231 : 1237;
  }

  public final String toString() {
    return StringFormat.appendField(new StringBuilder("BubbleState(isUpdate="), this.isUpdate, ')');
  }
}
