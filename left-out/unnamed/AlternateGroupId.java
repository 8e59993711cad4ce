/*
 * Wraps one int as a metadata entry that has value equality. Two instances are equal exactly when
 * their ints match, and the int itself is the hash code.
 */
package unnamed;

public final class AlternateGroupId implements MetadataEntry {
    public final int value;

    public AlternateGroupId(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlternateGroupId)) {
            return false;
        }
        return this.value == ((AlternateGroupId) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        // The builder's starting capacity is the 19 characters of the prefix plus the value's
        // digit count, so 42 gives 21.
        return ErrorFactory.buildString(this.value, "Mp4AlternateGroup: ", new StringBuilder(String.valueOf(this.value).length() + 19));
    }
}
