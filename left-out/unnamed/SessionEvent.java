/*
 * Parcelable record of a named event holding parameters, an origin, and a start and end time. The
 * copy constructor keeps name, params and origin from another event and replaces both times.
 * writeToParcel hands the work to ParcelCreator.write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionEvent> CREATOR = new ParcelCreator((byte) 14);
    public final long endTime;
    public final String name;
    public final EventParams params;
    public final long startTime;
    public final String origin;

    public SessionEvent(SessionEvent sessionEvent, long startTime, long endTime) {
        // Fails before any field is read, so a null source never yields a half-built event.
        Checks.checkNotNull(sessionEvent);
        this.name = sessionEvent.name;
        this.params = sessionEvent.params;
        this.origin = sessionEvent.origin;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public SessionEvent(String name, EventParams eventParams, String origin, long startTime, long endTime) {
        this.name = name;
        this.params = eventParams;
        this.origin = origin;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String params = String.valueOf(this.params);
        // The capacity adds 13 for "origin=" (7) plus ",name=" (6), and 8 for ",params="; a null
        // origin or name counts as the 4 characters of "null".
        StringBuilder sb = new StringBuilder(params.length() + String.valueOf(origin).length() + 13 + String.valueOf(name).length() + 8);
        Helpers.appendPairs(sb, "origin=", origin, ",name=", name);
        return Helpers.appendAndBuild(sb, ",params=", params);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelCreator.write(this, parcel, i);
    }
}
