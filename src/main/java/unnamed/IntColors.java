package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An int[] of colours seen as a List of Integer, read through (Kotlin's IntArray.asList()).
 */
public final class IntColors extends AbstractList<Integer> implements RandomAccess {
    public final int[] colors;

    public IntColors(int[] colors) {
        // The array is not copied: later writes to it show through the list. The list itself
        // rejects set and add.
        this.colors = colors;
    }

    @Override
    public final Integer get(int index) {
        return this.colors[index];
    }

    @Override
    public final int size() {
        return this.colors.length;
    }
}
