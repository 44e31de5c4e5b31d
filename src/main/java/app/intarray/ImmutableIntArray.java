/*
 * Wraps an int array as a serializable value with element-wise equals, a list-style hashCode and a
 * bracketed toString. EMPTY is a shared zero-length instance. The constructor keeps the caller's
 * array itself and records its length once, so later writes to that array by the caller show
 * through this object.
 */
package app.intarray;

import java.io.Serializable;

import util.Tasks;

public final class ImmutableIntArray implements Serializable {

   public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
   public final int[] array;
   public final int length;

   /**
    * A null array throws NullPointerException at array.length.
    */
   public ImmutableIntArray(int[] array) {
      int length = array.length;
      this.array = array;
      this.length = length;
   }

   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof ImmutableIntArray)) {
         return false;
      }
      ImmutableIntArray immutableIntArray = (ImmutableIntArray) obj;
      int i = immutableIntArray.length;
      int i2 = this.length;
      // Different lengths end the comparison before any element is read.
      if (i2 != i) {
         return false;
      }
      for (int i3 = 0; i3 < i2; i3++) {
         Tasks.checkElementIndex(i3, i2);
         int i4 = this.array[i3];
         Tasks.checkElementIndex(i3, immutableIntArray.length);
         if (i4 != immutableIntArray.array[i3]) {
            return false;
         }
      }
      return true;
   }

   public final int hashCode() {
      int i = 1;
      for (int i2 = 0; i2 < this.length; i2++) {
         // Uses the same formula as java.util.Arrays.hashCode(int[]). For [1, 2] it gives (31 + 1)
         // * 31 + 2 = 994.
         i = (i * 31) + this.array[i2];
      }
      return i;
   }

   public final String toString() {
      int i = this.length;
      if (i == 0) {
         return "[]";
      }
      // Capacity allows five characters per element, e.g. 20 for four elements, and the builder
      // grows when more are needed.
      StringBuilder sb = new StringBuilder(i * 5);
      sb.append('[');
      sb.append(this.array[0]);
      for (int i2 = 1; i2 < i; i2++) {
         sb.append(", ");
         sb.append(this.array[i2]);
      }
      sb.append(']');
      return sb.toString();
   }
}
