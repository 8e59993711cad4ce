/*
 * Wraps a triple of serialized value, type URL and output prefix type, giving it value equality
 * over all three parts.
 */
package unnamed;

import java.util.Objects;

public final class KeyEntry extends KeyParameters {
    public final ObjectTriple keyInfo;

    public KeyEntry(ObjectTriple keyInfo) {
        this.keyInfo = keyInfo;
    }

    @Override
    public final boolean isRaw() {
        return (OutputPrefixType) this.keyInfo.third != OutputPrefixType.RAW;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyEntry)) {
            return false;
        }
        KeyEntry keyEntry = (KeyEntry) obj;
        ObjectTriple info = this.keyInfo;
        ObjectTriple otherInfo = keyEntry.keyInfo;
        // The prefix type is compared by reference; the casts throw ClassCastException if the
        // triple holds other types.
        return (OutputPrefixType) info.third == (OutputPrefixType) otherInfo.third && ((String) info.second).equals((String) otherInfo.second) && ((SerializedValue) info.first).equals((SerializedValue) otherInfo.first);
    }

    @Override
    public final int hashCode() {
        ObjectTriple info = this.keyInfo;
        // Hashes the same three fields that equals compares, so equal entries hash alike.
        return Objects.hash((String) info.second, (SerializedValue) info.first, (OutputPrefixType) info.third);
    }

    @Override
    public final String toString() {
        ObjectTriple info = this.keyInfo;
        // The serialized value is left out of the text.
        return "(typeUrl=" + ((String) info.second) + ", outputPrefixType=" + ((OutputPrefixType) info.third) + ")";
    }
}
