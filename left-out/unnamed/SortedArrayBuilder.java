/*
 * Copies an EventList into an array, rejects null elements, sorts the array with the shared
 * ElementComparator and passes its length and contents to Features.fromArray; the static
 * initializer runs this once for EventList.DEFAULT when the class loads.
 */
package unnamed;

import java.util.Arrays;

public final class SortedArrayBuilder {
    public static final ElementComparator COMPARATOR = new ElementComparator();

    public SortedArrayBuilder(EventList inputList) {
        RouteFeatures empty = Features.DEFAULT;
        Object[] objects;

        if (inputList != null) {
            objects = inputList.toArray();
        } else {
            objects = IteratorCollections.toList(inputList.listIterator(0)).toArray();
        }

        int length = objects.length;
        ArrayChecks.checkElementsNotNull(length, objects);
        Arrays.sort(objects, COMPARATOR);
        Features.fromArray(length, objects);
    }

    static {
        RouteFeatures empty = Features.DEFAULT;
        new SortedArrayBuilder(EventList.DEFAULT);
        String key = AudioUtil.KEY;
    }
}
