/*
 * A read-only list iterator that can move both ways over a fixed number of positions. Subclasses
 * supply each element through elementAt. The shared cursor holds the gap between calls, so next
 * and previous step across the same indices from opposite sides. add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedListIterator extends ByteTypedIterator implements ListIterator {
   public final int size;
   public int cursor;

   public IndexedListIterator(int size, int cursor) {
      super((byte) 8);
      // The starting cursor is validated against size before either field is stored.
      Preconditions5.checkPositionIndex(cursor, size);
      this.size = size;
      this.cursor = cursor;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public abstract Object elementAt(int index);

   @Override
   public final boolean hasNext() {
      return this.cursor < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.cursor > 0;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Post-increment returns the current slot and then moves past it. With cursor 2 and size
         // 3, element 2 is returned and the cursor becomes 3, which ends hasNext.
         int index = this.cursor++;
         return this.elementAt(index);
      } else {
         // Past the end, control goes to Logger.noSuchElement; null is returned only if that call
         // returns.
         Logger.noSuchElement();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // previous decrements first, so it returns the same element that next just returned.
         // After next at 2, previous gives element 2 again.
         int index = this.cursor - 1;
         this.cursor = index;
         return this.elementAt(index);
      } else {
         Logger.noSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      // Gives -1 when the cursor is at the start.
      return this.cursor - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
