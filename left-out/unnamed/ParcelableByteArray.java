/*
 * Holds an int and a byte array and parcels them as field 1 and field 2 inside an object header
 * that is opened and then closed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableByteArray extends SafeParcelBase {

    public final int value;
    public final byte[] data;

    public ParcelableByteArray(byte[] bArr, int i) {
        this.value = i;
        this.data = bArr;
    }

    public static final Parcelable.Creator<ParcelableByteArray> CREATOR = new MultiCreator((byte) 14);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed back to finishObjectHeader, which closes the header
        // once both fields are written.
        int n = ParcelWriter2.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with a size of 4, matching the single int written next.
        ParcelWriter2.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value);
        ParcelWriter2.writeByteArray(parcel, 2, this.data);
        ParcelWriter2.finishObjectHeader(parcel, n);
    }
}
