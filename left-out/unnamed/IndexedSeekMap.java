/*
 * Answers seek requests from per-key tables of microsecond times and matching file offsets, using
 * the tables stored under keyIndex. Each lookup returns a pair whose two halves are the same
 * position, and the map always reports itself seekable.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexedSeekMap implements SeekMapSource {
    public final SparseArray offsetsByKey;
    public final long durationUs;
    public final long fileSize;
    public final int keyIndex;
    public final SparseArray timesUsByKey;

    public IndexedSeekMap(SparseArray timesUsByKey, SparseArray offsetsByKey, long durationUs, long fileSize, int keyIndex) {
        this.timesUsByKey = timesUsByKey;
        this.offsetsByKey = offsetsByKey;
        this.durationUs = durationUs;
        this.fileSize = fileSize;
        this.keyIndex = keyIndex;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SparseArray sparseArray = this.timesUsByKey;
        int key = this.keyIndex;
        long[] timesUs = (long[]) sparseArray.get(key);
        long[] offsets = (long[]) this.offsetsByKey.get(key);
        // If either table is absent under keyIndex, the entries at index 0 of each SparseArray,
        // those with the lowest key, are used instead.
        if (timesUs == null || offsets == null) {
            timesUs = (long[]) sparseArray.get(key);
            offsets = (long[]) this.offsetsByKey.get(key);
            if (timesUs == null || offsets == null) {
                timesUs = (long[]) sparseArray.valueAt(0);
                offsets = (long[]) this.offsetsByKey.valueAt(0);
            }
        }
        // An empty table or a time before the first entry yields a position built from 0 and
        // fileSize.
        if (timesUs.length == 0 || timeUs < timesUs[0]) {
            SeekPosition startPosition = new SeekPosition(0L, this.fileSize);
            return new SeekPointPair(startPosition, startPosition);
        }
        // offsets must be at least as long as timesUs; if the search returns 1 for times {0,
        // 1000000} and offsets {100, 5000}, the position is (1000000, 5000).
        int index = ArrayUtil.binarySearchFloor(timesUs, timeUs, true);
        SeekPosition seekPosition = new SeekPosition(timesUs[index], offsets[index]);
        return new SeekPointPair(seekPosition, seekPosition);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
