/*
 * Wraps one existing Iterator as an IterableSource. Every call to iterator() returns that same
 * object, so its elements can be walked through only once.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements IterableSource {
    public final Iterator iterator;

    public IteratorIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        return iterator;
    }
}
