/*
 * Holds one flag override as an immutable parcelable value: a name, a value, a target and an
 * enabled switch. toString builds its text through appendTo, and equals compares all four fields.
 * writeToParcel writes the fields under numbered ids inside an object header, for the shared
 * CREATOR to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FlagOverride extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverride> CREATOR = new ParcelCreator((byte) 25);
    public final boolean enabled;
    public final String flagName;
    public final String flagValue;
    public final FlagTarget target;

    public FlagOverride(String str, String str2, FlagTarget flagTarget, boolean z) {
        this.flagName = str;
        this.flagValue = str2;
        this.target = flagTarget;
        this.enabled = z;
    }

    /**
     * Produces text such as FlagOverride(name, value, <target>, true). A null name or value prints
     * as "null", but target must be non-null because it formats itself into the same builder.
     */
    public final void appendTo(StringBuilder sb) {
        sb.append("FlagOverride(");
        sb.append(this.flagName);
        sb.append(", ");
        sb.append(this.flagValue);
        sb.append(", ");
        this.target.appendTo(sb);
        sb.append(", ");
        sb.append(this.enabled);
        sb.append(")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverride)) {
            return false;
        }
        FlagOverride flagOverride = (FlagOverride) obj;
        // Strings and target compare through Intrinsics.areEqual, so two null names or values count
        // as equal.
        if (Intrinsics.areEqual(this.flagName, flagOverride.flagName) && Intrinsics.areEqual(this.flagValue, flagOverride.flagValue) && Intrinsics.areEqual(this.target, flagOverride.target) && this.enabled == flagOverride.enabled) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The fields go out under ids 2 to 5 inside a header that finishObjectHeader later
        // completes with the total length. The boolean has no helper call, so its 4-byte size
        // header is written by hand and followed by 1 or 0.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringField(parcel, 2, this.flagName);
        ParcelWriter.writeStringField(parcel, 3, this.flagValue);
        ParcelWriter.writeParcelableField(parcel, 4, this.target, i);
        ParcelWriter.writeSizeHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
