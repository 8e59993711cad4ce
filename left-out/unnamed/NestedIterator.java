/*
 * Walks the map's entries lazily: next drains the value iterator of one entry's collection before
 * it pulls the following entry, and currentCollection tracks which collection that is. remove
 * deletes the last value through that iterator and deletes the whole map entry once its collection
 * is left empty. It also lowers the wrapper's totalSize by one, so that count stays equal to the
 * number of values left.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Iterates over the values of all collections held by the wrapped map.
public final class NestedIterator implements Iterator {

    public final MultiMapWrapper multimap;

    public final Iterator entryIterator;

    public Collection currentCollection;

    public Iterator valueIterator;

    public NestedIterator(MultiMapWrapper multiMapWrapper) {
        this.multimap = multiMapWrapper;
        this.entryIterator = multiMapWrapper.map.entrySet().iterator();
        this.currentCollection = null;
        // Starting with an empty value iterator makes the first next call fetch the first map
        // entry.
        this.valueIterator = EmptyIterator2.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        Iterator it = this.valueIterator;
        if (!it.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            it = collection.iterator();
            this.valueIterator = it;
        }
        return it.next();
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentCollection;
        collection.getClass();
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        this.multimap.totalSize--;
    }
}
