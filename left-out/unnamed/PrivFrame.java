/*
 * Named frame, fixed to the name PRIV, that holds an owner string and a byte payload. Equality
 * requires exactly this class, an equal owner and element-wise equal data, and hashCode combines
 * the same two values. So two frames whose payloads are distinct arrays with the same bytes
 * compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends NamedValue {
    public final byte[] data;
    public final String owner;

    public PrivFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls2 = obj.getClass();
        if (PrivFrame.class != cls2) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        if (!this.owner.equals(privFrame.owner) || !Arrays.equals(this.data, privFrame.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.owner.hashCode();
        return Arrays.hashCode(this.data) + ((hashCode + 527) * 31);
    }

    public final String toString() {
        String str = this.name;
        String str2 = this.owner;
        // The builder is presized for the name, the eight characters of ": owner=" and the owner.
        return StringUtils2.concat(new StringBuilder(str.length() + 8 + str2.length()), str, ": owner=", str2);
    }
}
