/*
 * A growable, array-backed object list with random access. Elements occupy the first size slots of
 * the elements array, and a full array grows to size*3/2+1. add, remove and set each call
 * ensureMutable first and bump modCount afterwards. get and the mutators check bounds through
 * checkIndex or their own test, and out-of-range indices are reported through
 * Logger.logIndexError. withCapacity copies the contents into a larger array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
   public static final ObjectArrayList EMPTY;
   public Object[] elements;
   public int size;

   public ObjectArrayList(Object[] elements, int size, boolean immutable) {
      this.immutable = immutable;
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureMutable();
      // index may equal size, which appends at the end; anything outside 0..size falls through to
      // the index error below.
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            Object[] array = this.elements;
            if (currentSize < array.length) {
               // There is still room, so the tail starting at index shifts right by one in place.
               System.arraycopy(array, index, array, index + 1, currentSize - index);
            } else {
               // The array is full, so capacity grows to size*3/2+1: 4 becomes 7, 0 becomes 1. The
               // part before index and the tail are copied on either side of the gap.
               int newCapacity = currentSize * 3 / 2 + 1;
               array = new Object[newCapacity];
               System.arraycopy(this.elements, 0, array, 0, index);
               System.arraycopy(this.elements, index, array, index + 1, this.size - index);
               this.elements = array;
            }

            this.elements[index] = element;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      Logger.logIndexError("Index:", index, ", Size:", this.size);
   }

   @Override
   public final boolean add(Object element) {
      this.ensureMutable();
      int currentSize = this.size;
      Object[] array = this.elements;
      if (currentSize == array.length) {
         // Same growth rule as the indexed add. The +1 lets an empty backing array grow to one
         // slot.
         array = Arrays.copyOf(array, currentSize * 3 / 2 + 1);
         this.elements = array;
      }

      array[this.size++] = element;
      ++this.modCount;
      return true;
   }

   public final void checkIndex(int index) {
      // Valid indices are 0..size-1. Backing slots beyond size are spare capacity, not elements.
      if (index < 0 || index >= this.size) {
         Logger.logIndexError("Index:", index, ", Size:", this.size);
      }

   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   public final ObjectArrayList withCapacity(int capacity) {
      // A capacity below the current size goes to Logger.fail. Otherwise the copy keeps size and
      // gets the requested array length, flagged with true.
      if (capacity < this.size) {
         Logger.fail();
         return null;
      } else {
         Object[] copy = Arrays.copyOf(this.elements, capacity);
         return new ObjectArrayList(copy, this.size, true);
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object removed = array[index];
      int currentSize = this.size;
      // Removing the last element needs no shift; otherwise the tail after index moves left by
      // one.
      if (index < currentSize - 1) {
         System.arraycopy(array, index + 1, array, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object previous = array[index];
      array[index] = element;
      ++this.modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   static {
      EMPTY = new ObjectArrayList(new Object[0], 0, false);
   }
}
