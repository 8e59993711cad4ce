/*
 * Parcelable carrying a single string; writeToParcel puts it in as field 1 inside a header that
 * ParcelWriter opens and then closes with the returned position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringParcelable> CREATOR = new ParcelCreator((byte) 28);

    public final String value;

    public StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
    
}
