/*
 * A single Comparator class whose type byte selects among ten ordering rules for unrelated record
 * kinds: scored and timed items, byte arrays and keys, rectangles, boxed longs and integer bit
 * counts. Shared constants exist for types 0, 1, 2, 7, 8 and 9; types 3 to 6 are reached only by
 * constructing an instance with that byte. Each rule casts both arguments, so a comparator must
 * only be given objects of its own kind.
 */
package unnamed;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    public static final RecordComparator BY_SCORE = new RecordComparator((byte) 0);
    public static final RecordComparator BY_INDEX = new RecordComparator((byte) 1);
    public static final RecordComparator BY_TIME = new RecordComparator((byte) 2);
    public static final RecordComparator BY_ENTRY_SCORE = new RecordComparator((byte) 7);
    public static final RecordComparator BY_LONG_VALUE = new RecordComparator((byte) 8);
    public static final RecordComparator BY_INT_BITS = new RecordComparator((byte) 9);

    // selects which kind of objects are compared and how
    public final byte type;

    /**
     * Any byte outside 0 to 8, not just 9, falls through to the bit-count rule.
     */
    public RecordComparator(byte b) {
        this.type = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Only the type 7 rule uses i; every other case returns directly.
        int i = 0;
        switch (this.type) {
            case 0:
                return ((ScoredItem) obj).score - ((ScoredItem) obj2).score;
            case 1:
                IndexedItem indexedItem = (IndexedItem) obj2;
                int firstIndex = ((IndexedItem) obj).entry.index;
                int secondIndex = indexedItem.entry.index;
                return Integer.compare(firstIndex, secondIndex);
            case 2:
                TimedItem timedItem = (TimedItem) obj2;
                long time = ((TimedItem) obj).time;
                long otherTime = timedItem.time;
                return Long.compare(time, otherTime);
            case 3:
                // Shorter arrays sort first; contents are not looked at, so two arrays of equal
                // length compare as 0.
                return ((byte[]) obj).length - ((byte[]) obj2).length;
            case 4:
                // byte-wise comparison, then shorter first
                ByteKey byteKey = (ByteKey) obj;
                ByteKey otherByteKey = (ByteKey) obj2;
                int pos = 0;
                int otherPos = 0;
                int compare;
                // Both positions advance together, and once either key runs out the lengths
                // decide. Example: {1,2} against {1,2,3} matches two bytes, then pos reaches 2 and
                // Integer.compare(2, 3) returns -1.
                while (true) {
                    int length = byteKey.bytes.length;
                    if (pos >= length || otherPos >= otherByteKey.bytes.length) {
                        return Integer.compare(length, otherByteKey.bytes.length);
                    }
                    compare = Integer.compare(ByteKey.toInt(byteKey.byteAt(pos)), ByteKey.toInt(otherByteKey.byteAt(otherPos)));
                    if (compare != 0) {
                        return compare;
                    }
                    pos++;
                    otherPos++;
                }
            case 5:
                TimedKey timedKey = (TimedKey) obj;
                TimedKey otherTimedKey = (TimedKey) obj2;
                // Lower code first; only equal codes fall back to the earlier timestamp first.
                int codeDiff = timedKey.code - otherTimedKey.code;
                if (codeDiff != 0) {
                    return codeDiff;
                }
                long timestamp = timedKey.timestamp;
                long otherTimestamp = otherTimedKey.timestamp;
                return Long.compare(timestamp, otherTimestamp);
            case 6:
                // top first, then left first, then larger area first
                RectItem rectItem = (RectItem) obj;
                RectItem otherRect = (RectItem) obj2;
                float top = rectItem.top;
                float otherTop = otherRect.top;
                if (top < otherTop) {
                    return -1;
                }
                // The final return 1 covers three cases: a greater top, an equal top with a
                // greater left, or equal corners with a smaller area. Example: with equal corners,
                // 10 by 5 against 8 by 5 gives areas 50 and 40, so the first sorts before the
                // second.
                if (!(top > otherTop)) {
                    float left = rectItem.left;
                    float otherLeft = otherRect.left;
                    if (left < otherLeft) {
                        return -1;
                    }
                    if (!(left > otherLeft)) {
                        float height = rectItem.bottom - top;
                        float width = rectItem.right - left;
                        float otherHeight = otherRect.bottom - otherTop;
                        float otherWidth = otherRect.right - otherLeft;
                        float area = height * width;
                        float otherArea = otherHeight * otherWidth;
                        if (area > otherArea) {
                            return -1;
                        }
                        if (!(area < otherArea)) {
                            return 0;
                        }
                    }
                }
                return 1;
            case 7:
                // higher score first, ties by ascending sequence
                ScoredEntry scoredEntry = (ScoredEntry) obj2;
                ScoredEntry otherEntry = (ScoredEntry) obj;
                double score = scoredEntry.score;
                double otherScore = otherEntry.score;
                i = Double.compare(score, otherScore);
                return i == 0 ? Long.compare(otherEntry.sequence, scoredEntry.sequence) : i;
            case 8:
                Long first = (Long) obj;
                Long second = (Long) obj2;
                return Long.compare(first.longValue(), second.longValue());
            default:
                // Subtracting obj's bit count from obj2's puts values with more set bits first: 7
                // has three and 8 has one, so comparing 7 with 8 gives 1 - 3 = -2.
                return Integer.bitCount(((Integer) obj2).intValue()) - Integer.bitCount(((Integer) obj).intValue());
        }
    }
}
