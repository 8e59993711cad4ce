/*
 * Holds a start time, an end time, an enabled flag, an extras bundle and a token in final fields,
 * and writes them into a Parcel as numbered entries placed between a begin call and a finish call;
 * CREATOR is the Parcelable factory for this type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelCreator((byte) 6);

    public final long startTime;

    public final long endTime;

    public final boolean enabled;

    public final Bundle extras;

    public final String token;

    public ParcelableRequest(long startTime, long endTime, boolean enabled, Bundle extras, String token) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.extras = extras;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 8);
        dest.writeLong(startTime);
        ParcelWriter.writeHeader(dest, 2, 8);
        dest.writeLong(endTime);
        // The boolean goes into the parcel as an int, 1 for true and 0 for false; the field
        // numbers then jump from 3 to 7 and 8 for extras and token.
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeBundle(dest, 7, extras);
        ParcelWriter.writeString(dest, 8, token);
        // Closes the object opened by beginObject, using the start value that call returned, so
        // the two calls must stay paired around every field write.
        ParcelWriter.finishObject(dest, start);
    }
}
