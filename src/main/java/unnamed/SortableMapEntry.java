/*
 * Abstract base for map entries that are also Comparable; declares nothing.
 */
package unnamed;

import java.util.Map;

public abstract class SortableMapEntry implements Map.Entry, Comparable {
}
