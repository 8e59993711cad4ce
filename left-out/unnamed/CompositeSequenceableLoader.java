/*
 * Combines several SequenceableLoader instances, each paired with a list of track types, into one
 * loader. The constructor wraps each pair in a LoaderEntry and stores them in an EventList; every
 * query then folds over all entries, treating Long.MIN_VALUE from a child as "no value" and
 * returning Long.MIN_VALUE itself when no child has one. continueLoading keeps asking the children
 * at the earliest pending position to load until a pass makes no progress, and
 * getBufferedPositionUs remembers its last typed answer in lastBufferedUs.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeSequenceableLoader implements SequenceableLoader {
    public final EventList loaders;
    public long lastBufferedUs;

    /**
     * Element i of list gives the loader and element i of list2 its track types, so checkArgument
     * requires both lists to be the same length. The array starts at capacity 4 and is copied into
     * a larger one whenever expandedCapacity reports a size above the current length.
     */
    public CompositeSequenceableLoader(List list, List list2) {
        ReadOnlyIterator emptyIterator = Features.EMPTY_ITERATOR;
        CapacityChecks.checkNonNegative(4, "initialCapacity");
        Object[] loaders = new Object[4];
        int size = list.size();
        int size2 = list2.size();
        int i = 0;
        Preconditions5.checkArgument(size == size2);
        int index = 0;
        while (i < list.size()) {
            LoaderEntry entry = new LoaderEntry((SequenceableLoader) list.get(i), (List) list2.get(i));
            int length = loaders.length;

            int nextIndex = index + 1;
            int capacity = ArrayUtils.expandedCapacity(length, nextIndex);
            if (capacity > length) {
                loaders = Arrays.copyOf(loaders, capacity);
            }
            loaders[index] = entry;
            i++;
            index = nextIndex;
        }
        // Only the first index slots hold entries, so the list is built with that count rather
        // than the array length.
        this.loaders = Features.asList(index, loaders);
        // Starts at Long.MIN_VALUE + 1, which getBufferedPositionUs treats as "no earlier answer".
        this.lastBufferedUs = -9223372036854775807L;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        int index2 = 0;
        while (true) {
            int count = loaders.count;
            if (index2 < count) {
                LoaderEntry entry = (LoaderEntry) loaders.get(index2);
                entry.reevaluateBuffer(positionUs);
                index2++;
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        boolean result = false;

        boolean loadedOnce;

        do {
            long nextLoadPositionUs = getNextLoadPositionUs();
            // Every child is finished, or there are none, so stop with whatever progress earlier
            // passes made.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return result;
            }
            loadedOnce = false;
            for (int i = 0; i < this.loaders.count; i++) {
                long loaderNextLoadPositionUs = ((LoaderEntry) this.loaders.get(i)).loader.getNextLoadPositionUs();
                boolean isNextLoadPositionEligible = (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= loadingInfo.playbackPositionUs);
                if (loaderNextLoadPositionUs == nextLoadPositionUs || isNextLoadPositionEligible) {
                    loadedOnce |= ((LoaderEntry) this.loaders.get(i)).loader.continueLoading(loadingInfo);
                }
            }
            result |= loadedOnce;
        } while (loadedOnce);

        return result;
    }

    @Override
    public final long getBufferedPositionUs() {
        long minBufferedPositionUs = Long.MAX_VALUE;
        long bufferedPositionUs = Long.MAX_VALUE;

        for (int i = 0; i < this.loaders.count; i++) {
            LoaderEntry entry = (LoaderEntry) this.loaders.get(i);
            long tempBufferedPositionUs = entry.loader.getBufferedPositionUs();
            if ((entry.trackTypes.contains(1) || entry.trackTypes.contains(2) || entry.trackTypes.contains(4)) && tempBufferedPositionUs != Long.MIN_VALUE) {
                minBufferedPositionUs = Math.min(minBufferedPositionUs, tempBufferedPositionUs);
            }
            if (tempBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, tempBufferedPositionUs);

            }
        }
        // A typed minimum wins and is remembered. If only other entries report, the remembered
        // value is returned when one exists, else their minimum; if none report, Long.MIN_VALUE.
        // Example: {1}: 4000 and {3}: 2000 give 4000; if the first then reports Long.MIN_VALUE,
        // 4000 is still returned.
        if (minBufferedPositionUs != Long.MAX_VALUE) {
            lastBufferedUs = minBufferedPositionUs;
            return this.lastBufferedUs;
        } else if (bufferedPositionUs != Long.MAX_VALUE) {
            if (this.lastBufferedUs != -9223372036854775807L) {
                return this.lastBufferedUs;
            }
            return bufferedPositionUs;
        }

        return Long.MIN_VALUE;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.count; i++) {
            long nextLoadPositionUs2 = ((LoaderEntry) this.loaders.get(i)).loader.getNextLoadPositionUs();
            if (nextLoadPositionUs2 != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, nextLoadPositionUs2);
            }
        }
        // Long.MAX_VALUE here means no child had a pending load, so report Long.MIN_VALUE instead.
        return (nextLoadPositionUs == Long.MAX_VALUE) ? Long.MIN_VALUE : nextLoadPositionUs;
    }


    @Override
    public final boolean isLoading() {
        for (int i = 0; i < this.loaders.count; i++) {
            if (((LoaderEntry) this.loaders.get(i)).loader.isLoading()) {
                return true;
            }
        }
        return false;
    }
}
