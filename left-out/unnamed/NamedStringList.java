/*
 * Parcelable that pairs a title with a list. It is written as one header block holding the list as
 * field 1 and the title as field 2, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NamedStringList extends ParcelableBase {
    public static final Parcelable.Creator<NamedStringList> CREATOR = new SafeParcelCreator((byte) 28);
    public final ArrayList items;
    public final String title;

    public NamedStringList(String title, ArrayList items) {
        this.items = items;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int method = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, this.items, 1);
        ParcelWriter.writeString(parcel, 2, this.title);
        // endHeader takes the value that beginHeader returned, which closes the same block.
        ParcelWriter.endHeader(parcel, method);
    }
}
