/*
 * Presents the map's single pair as a one-element or empty list, reading key and value straight
 * from the map's packed array.
 */
package unnamed;

import java.util.AbstractMap;

/**
 * List view over the entries of a map that holds at most one key-value pair.
 */
public final class SingleEntryList extends ImmutableListBase {

    public final CompactMap storage;

    public SingleEntryList(CompactMap wrapped) {
        super((byte)1);

        this.storage = wrapped;
    }

    @Override
    public final Object get(int index) {
        CompactMap otherMap = this.storage;
        // The bound is 1 only while the map reports an entry, so index 0 on an empty map is
        // rejected here.
        IndexChecks.checkElementIndex(index, otherMap.hasEntry ? 1 : 0);
        // Keys and values alternate, so entry i sits at slots 2i and 2i+1; index 0 reads slots 0
        // and 1.
        int index2 = index << 1;
        Object firstElement = otherMap.keysAndValues[index2];
        // Calling getClass() makes a null key or value fail at once with a NullPointerException.
        firstElement.getClass();
        Object secondElement = otherMap.keysAndValues[index2 + 1];
        secondElement.getClass();

        return new AbstractMap.SimpleImmutableEntry<>(firstElement, secondElement);
    }

    @Override
    public final int size() {
        return storage.hasEntry ? 1 : 0;
    }
}
