/*
 * Presents a NodeTreeMap as a Set by holding a reference to it, so every read and change goes
 * straight to the backing map. Entry lookups use the map's find, where a null key or a
 * ClassCastException counts as a missing key, and removals go through removeInternal.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// View over the map's entries (kind 0) or over its keys (any other kind)
public final class MapView extends AbstractSet {
    public final byte kind;
    public final NodeTreeMap map;

    public MapView(NodeTreeMap map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    /**
     * Clearing either view empties the whole backing map.
     */
    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            // An entry counts as contained only when its key is non-null, is found in the map and
            // maps to an equal value; Objects.equals lets two null values match.
            case 0: {
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                MapNode node = null;
                if (key != null) {
                    try {
                        node = map.find(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                return node != null && Objects.equals(node.value, entry.getValue());
            }
            default:
                return map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // Any non-zero kind is passed on as 1, so the iterator only ever receives kind 0
                // or 1.
                return new MapViewIterator(map, (byte) 0);
            default:
                return new MapViewIterator(map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (kind) {
            // Removes only on an exact key and value match: for a map holding a=1, removing the
            // entry a=2 returns false and leaves the map unchanged.
            case 0: {
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                MapNode node = null;
                if (key != null) {
                    try {
                        node = map.find(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                if (node != null && Objects.equals(node.value, entry.getValue())) {
                    map.removeInternal(node, true);
                    return true;
                }
                return false;
            }
            // A null key, or one the map cannot compare, is reported as not removed.
            default: {
                MapNode node = null;
                if (o != null) {
                    try {
                        node = map.find(o, false);
                    } catch (ClassCastException e) {
                        // a key of an incompatible type is treated as absent
                    }
                }
                if (node != null) {
                    map.removeInternal(node, true);
                }
                return node != null;
            }
        }
    }

    @Override
    public final int size() {
        // Both views have one element per mapping, so both return the map's size field.
        switch (kind) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }
}
