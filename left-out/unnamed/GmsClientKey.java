/*
 * Value key built from an account name and a boolean flag. equals and hashCode depend only on
 * accountName and isEnabled, because every other term they use is a constant. Two keys with the
 * same name and flag are therefore interchangeable as map keys. toString returns the account name
 * itself.
 */
package unnamed;

import java.util.Arrays;

public final class GmsClientKey {
    public final String accountName;
    public final boolean isEnabled;

    public GmsClientKey(String str, boolean z) {
        Preconditions2.checkNotEmpty(str);
        this.accountName = str;
        Preconditions2.checkNotEmpty("com.google.android.gms");
        this.isEnabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmsClientKey)) {
            return false;
        }
        GmsClientKey gmsClientKey = (GmsClientKey) obj;
        if (!Equality.equal(this.accountName, gmsClientKey.accountName) || !Equality.equal("com.google.android.gms", "com.google.android.gms") || !Equality.equal(null, null) || this.isEnabled != gmsClientKey.isEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.accountName, "com.google.android.gms", null, 4225, Boolean.valueOf(this.isEnabled)});
    }

    public final String toString() {
        // A null name makes toString throw instead of returning.
        String str = this.accountName;
        if (str == null) {
            Preconditions2.checkNotNull(null);
            throw null;
        }
        return str;
    }
}
