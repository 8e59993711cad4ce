/*
 * Parcelable value holding a byte array and two ints. The constructor copies the array.
 * writeToParcel writes the fields as numbered entries 1 to 3 inside one object header opened and
 * closed by ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteDataParcel extends BaseParcelable {
    public final byte[] data;
    public final int version;
    public final int flags;

    public static final Parcelable.Creator<ByteDataParcel> CREATOR =
            new ByteDataParcelCreator((byte) 18);


    public ByteDataParcel() {
        this(null, 1, 1);
    }

    public ByteDataParcel(byte[] bitMap, int width, int height) {
        this.version = width;
        // Copies the array so later changes to the caller's array don't reach this object. A null
        // array stays null.
        this.data = bitMap == null ? null : Arrays.copyOf(bitMap, bitMap.length);
        this.flags = height;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed to finishObjectHeader to close the object.
        int position = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field 1 is written as a header with size 4 followed by the int.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeByteArray(dest, 2, data);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.flags);
        ParcelWriter.finishObjectHeader(dest, position);
    }
}
