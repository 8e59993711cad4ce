/*
 * Store of raw wire fields kept as parallel arrays of tags and values, sized and written by the
 * protocol buffers wire format. storeField appends, growing the arrays through ensureCapacity.
 * getSerializedSize sums the per-field sizes and caches the total. writeTo emits each field to the
 * rk inside a MultiDispatcher, recursing into nested groups. equals and hashCode look only at the
 * first count entries, in order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet4 {
    /**
     * The shared empty set is built with isMutable false, so storeField on it stores nothing.
     */
    public static final UnknownFieldSet4 DEFAULT_INSTANCE = new UnknownFieldSet4(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean isMutable;
    /**
     * -1 means not yet computed; a successful getSerializedSize replaces it.
     */
    public int memoizedSerializedSize = -1;

    public UnknownFieldSet4(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public final void ensureCapacity(int min) {
        int[] currentTags = this.tags;
        if (min <= currentTags.length) {
            return;
        }

        int capacity = this.count;
        // Grows by half of count, raised to min and to at least 8. For example, count 10 with min
        // 11 gives 15, and an empty set asking for 1 gets 8.
        int newCapacity = capacity + capacity / 2;
        if (newCapacity < min) {
            newCapacity = min;
        }
        if (newCapacity < 8) {
            newCapacity = 8;
        }

        this.tags = Arrays.copyOf(currentTags, newCapacity);
        this.objects = Arrays.copyOf(this.objects, newCapacity);
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }

        int capacity = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // The tag packs the field number above the low three wire-type bits; for example, tag
            // 26 is field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;

            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // A wire type other than 0, 1, 2, 3 or 5 is reported through
                                // ParseErrors.o. The method then returns 0 without caching, so the
                                // next call scans again.
                                ParseErrors.o(wh0.b());
                                return 0;
                            }

                            ((Integer) this.objects[i]).getClass();
                            // Fixed 32-bit values cost the tag size plus 4 bytes; the Integer is
                            // only null-checked.
                            capacity += rk.g(fieldNumber) + 4;
                        } else {
                            // A group costs the tag size twice, for the start and end tags that
                            // writeTo emits, plus the nested set's own size.
                            capacity += (rk.g(fieldNumber) << 1)
                                    + ((UnknownFieldSet4) this.objects[i]).getSerializedSize();
                        }
                        continue;
                    }

                    lh bytes = (lh) this.objects[i];
                    int payloadSize = rk.g(fieldNumber);
                    int bodySize = bytes.size();
                    // Length-delimited sizing is delegated to ErrorFactory.f, with the tag size,
                    // the body size passed twice, and the running total.
                    capacity = ErrorFactory.f(
                            bodySize,
                            bodySize,
                            payloadSize,
                            capacity
                    );
                    continue;
                }

                ((Long) this.objects[i]).getClass();
                // Fixed 64-bit values cost the tag size plus 8 bytes. Varints below add rk.i's
                // size for the Long value instead.
                capacity += rk.g(fieldNumber) + 8;
                continue;
            }

            capacity += rk.g(fieldNumber) + rk.i((Long) this.objects[i]);
        }

        this.memoizedSerializedSize = capacity;
        return capacity;
    }

    public final void storeField(int tag, Object value) {
        // A set that is not mutable drops the value after Log2.w(), leaving count unchanged.
        if (!this.isMutable) {
            Log2.w();
            return;
        }

        ensureCapacity(this.count + 1);

        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
    }

    public final void writeTo(MultiDispatcher dispatcher) throws IOException {
        if (this.count == 0) {
            return;
        }

        dispatcher.getClass();
        rk outputStream = (rk) dispatcher.target;

        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.objects[i];

            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;

            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // An unknown wire type is reported through Log2.p and ends the
                                // write, so fields after it are not written.
                                Log2.p(wh0.b());
                                return;
                            }

                            outputStream.q(fieldNumber, (Integer) value);
                        } else {
                            // Nested groups are framed by tags with wire type 3 before and 4 after
                            // the recursive write.
                            outputStream.A(fieldNumber, 3);
                            ((UnknownFieldSet4) value).writeTo(dispatcher);
                            outputStream.A(fieldNumber, 4);
                        }
                        continue;
                    }

                    outputStream.o(fieldNumber, (lh) value);
                    continue;
                }

                outputStream.s(fieldNumber, (Long) value);
                continue;
            }

            outputStream.D(fieldNumber, ((Long) value).longValue());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof UnknownFieldSet4)) {
            return false;
        }

        UnknownFieldSet4 other = (UnknownFieldSet4) obj;

        if (this.count != other.count) {
            return false;
        }

        int[] tags = this.tags;
        int[] otherTags = other.tags;

        // Entries are compared by position, so the same fields stored in a different order are
        // unequal.
        for (int i = 0; i < this.count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }

        Object[] objects = this.objects;
        Object[] otherObjects = other.objects;

        for (int i = 0; i < this.count; i++) {
            if (!objects[i].equals(otherObjects[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes tags and values separately over the first count entries, matching exactly what
        // equals compares.
        int hash = 527 + this.count;
        int[] tags = this.tags;
        int multiplier = 17;

        for (int i = 0; i < this.count; i++) {
            multiplier = multiplier * 31 + tags[i];
        }

        hash = hash * 31 + multiplier;
        Object[] objects = this.objects;
        multiplier = 17;

        for (int i = 0; i < this.count; i++) {
            multiplier = multiplier * 31 + objects[i].hashCode();
        }

        return hash * 31 + multiplier;
    }
}
