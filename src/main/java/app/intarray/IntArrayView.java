/*
 * Exposes the slice [fromIndex, toIndex) of a backing int array as a fixed-size List of Integer.
 * Reads box each value, and set writes through to the array. subList returns another view over the
 * same array, so a change made through any view or the array appears in all of them. Searches and
 * equality scan only the slice and report positions relative to fromIndex.
 */
package app.intarray;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import util.Tasks;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
   public final int[] array;
   public final int fromIndex;
   public final int toIndex;

   /**
    * No bounds are checked here. Callers must pass 0 <= fromIndex <= toIndex <= array.length, or
    * later reads go outside the slice or the array.
    */
   public IntArrayView(int fromIndex, int toIndex, int[] array) {
      this.array = array;
      this.fromIndex = fromIndex;
      this.toIndex = toIndex;
   }

   /**
    * A non-Integer argument, including null, gives false without scanning.
    */
   public final boolean contains(Object obj) {
      if (obj instanceof Integer) {
         int intValue = ((Integer) obj).intValue();
         int i = this.fromIndex;
         while (true) {
            if (i >= this.toIndex) {
               i = -1;
               break;
            } else if (this.array[i] == intValue) {
               break;
            } else {
               i++;
            }
         }
         if (i != -1) {
            return true;
         }
      }
      return false;
   }

   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof IntArrayView)) {
         // Any other object falls back to AbstractList.equals, which compares element by element
         // through the List interface.
         return super.equals(obj);
      }
      IntArrayView intArrayView = (IntArrayView) obj;
      int size = intArrayView.size();
      int size2 = size();
      if (size != size2) {
         return false;
      }
      for (int i = 0; i < size2; i++) {
         // Offsets are taken from each view's own fromIndex, so views at different positions
         // holding the same values are equal.
         if (this.array[this.fromIndex + i] != intArrayView.array[intArrayView.fromIndex + i]) {
            return false;
         }
      }
      return true;
   }

   public final Object get(int i) {
      // i is relative to the slice. With fromIndex 2, get(1) reads array[3].
      Tasks.checkElementIndex(i, size());
      return Integer.valueOf(this.array[this.fromIndex + i]);
   }

   public final int hashCode() {
      int i = 1;
      // Matches List.hashCode for the boxed values, because an Integer hashes to its value, so it
      // agrees with any equal List.
      for (int i2 = this.fromIndex; i2 < this.toIndex; i2++) {
         i = (i * 31) + this.array[i2];
      }
      return i;
   }

   public final int indexOf(Object obj) {
      if (obj instanceof Integer) {
         int intValue = ((Integer) obj).intValue();
         int i = this.fromIndex;
         int i2 = i;
         while (true) {
            if (i2 >= this.toIndex) {
               i2 = -1;
               break;
            } else if (this.array[i2] == intValue) {
               break;
            } else {
               i2++;
            }
         }
         if (i2 < 0) {
            return -1;
         }
         // Turns the absolute match position back into a slice index. With fromIndex 2, a match at
         // array[5] returns 3.
         return i2 - i;
      }
      return -1;
   }

   public final boolean isEmpty() {
      return false;
   }

   public final int lastIndexOf(Object obj) {
      if (obj instanceof Integer) {
         int intValue = ((Integer) obj).intValue();
         int i = this.fromIndex;
         // Scans backward from the last slot in the slice, so the match nearest toIndex wins.
         int i2 = this.toIndex - 1;
         while (true) {
            if (i2 < i) {
               i2 = -1;
               break;
            } else if (this.array[i2] == intValue) {
               break;
            } else {
               i2--;
            }
         }
         if (i2 < 0) {
            return -1;
         }
         return i2 - i;
      }
      return -1;
   }

   public final Object set(int i, Object obj) {
      // A non-Integer throws ClassCastException here. A null value passes the cast and the index
      // check, then throws at intValue.
      Integer value = (Integer) obj;
      Tasks.checkElementIndex(i, size());
      int i2 = this.fromIndex + i;
      int[] values = this.array;
      int i3 = values[i2];
      // Writes into the shared array, so other views and holders of that array see the change. The
      // old value is returned, as List.set requires.
      values[i2] = value.intValue();
      return Integer.valueOf(i3);
   }

   public final int size() {
      return this.toIndex - this.fromIndex;
   }

   public final List subList(int i, int i2) {
      Tasks.checkPositionIndexes(i, i2, size());
      // An empty range yields Collections.emptyList() rather than a zero-length view.
      if (i == i2) {
         return Collections.emptyList();
      }
      int i3 = this.fromIndex;
      // Converts the relative bounds to absolute ones. With fromIndex 2, subList(1, 3) views
      // array[3] up to but not including array[5].
      return new IntArrayView(i + i3, i3 + i2, this.array);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder(size() * 5);
      sb.append('[');
      int[] values = this.array;
      int i = this.fromIndex;
      // The first element goes in before the loop, so each later element is preceded by a comma
      // and a space.
      sb.append(values[i]);
      while (true) {
         i++;
         if (i >= this.toIndex) {
            sb.append(']');
            return sb.toString();
         }
         sb.append(", ");
         sb.append(this.array[i]);
      }
   }
}
