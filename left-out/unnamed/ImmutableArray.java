/*
 * Fixed-length sequence backed by an array whose first length slots are treated as its elements.
 * Reads, sizes and copies all use only those slots, and get rejects any index outside them and any
 * null element.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArray extends ImmutableSequence {
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArray(int length, Object[] elements) {
        super((byte) 1);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] destination) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies exactly length elements from index 0, so destination must hold at least that
        // many. The returned count tells the caller how many slots were filled.
        System.arraycopy(source, 0, destination, 0, count);
        return count;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        Preconditions4.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int arrayOffset() {
        // Elements always start at index 0 of internalArray, so the offset is constant.
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
