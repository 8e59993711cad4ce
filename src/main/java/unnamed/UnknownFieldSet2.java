/*
 * Pairs an array of tags with an array of values, plus a mutable flag and a memoizedHash that
 * starts at -1, and treats every instance as equal to every other. EMPTY holds zero-length arrays
 * and is not mutable.
 */
package unnamed;

public final class UnknownFieldSet2 {
    public final int[] tags;
    public final Object[] values;
    public boolean mutable;
    public int memoizedHash;

    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(new int[0], new Object[0], false);

    public UnknownFieldSet2(int[] unknownFields, Object[] values, boolean mutable) {
        this.memoizedHash = -1;
        this.tags = unknownFields;
        this.values = values;
        this.mutable = mutable;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        final UnknownFieldSet2 other = (UnknownFieldSet2) obj;
        // Any two instances compare equal; the contents are not compared.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which holds for any two instances.
        return 506991;
    }
}
