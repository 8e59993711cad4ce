/*
 * Immutable pair of a history list and the index of the current entry within it, with value-based
 * equality. The constructor allows only two shapes: an empty list with index -1, or a non-empty
 * list with an index inside its bounds. Anything else throws IllegalArgumentException with the
 * index and the allowed range.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHistory {
    public final int currentIndex;
    public final List mergedHistory;

    /**
     * Default state: no entries and index -1, the only valid index for an empty list.
     */
    public NavigationEventHistory() {
        this(
                -1,
                EmptyList.INSTANCE
        );
    }

    public NavigationEventHistory(final int currentIndex, final List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Example: (-1, []) passes; (0, []) throws; (-1, [a]) throws; (1, [a, b]) passes; (2, [a,
        // b]) throws, reporting bounds 0..1.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (!mergedHistory.isEmpty()) {
                final var size = mergedHistory.size();
                if (currentIndex >= 0 && currentIndex < size)
                    return;
            }
            throw new IllegalArgumentException(
                    (
                            "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '"
                                    + currentIndex
                                    + "', bounds = '"
                                    + new IntProgression(0, mergedHistory.size() - 1, 1)
                                    + "'."
                    )
            );
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || NavigationEventHistory.class != o.getClass())
            return false;
        final var that = (NavigationEventHistory) o;
        if (this.currentIndex != that.currentIndex)
            return false;
        if (!Intrinsics.areEqual(this.mergedHistory, that.mergedHistory))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields the way equals compares them, so equal histories hash alike.
        return (this.currentIndex * 31) + this.mergedHistory.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + currentIndex + ", mergedHistory=" + mergedHistory + ")";
    }
}
