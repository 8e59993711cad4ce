/*
 * Adapts an iterator of strings so that each next call returns a new StringEntry around the
 * element. hasNext forwards to the wrapped iterator, and an element that is not a String throws
 * ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorWrapper implements Iterator {
    public final Iterator iterator;

    public StringIteratorWrapper(Iterator it) {
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return new StringEntry((String) this.iterator.next());
    }
}
