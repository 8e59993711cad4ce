/*
 * Holds an activity's int id, class name and Intent as final fields, with value equality over all
 * three and a hash taken from the id alone. writeToParcel writes them as three numbered fields
 * inside one object that is opened and closed around them, and CREATOR serves the reading side.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityRecord extends ParcelableBase {

    public ActivityRecord(int taskId,
                          String className,
                          Intent intent) {
        this.taskId = taskId;
        this.className = className;
        this.intent = intent;
    }

    public final int taskId;

    public final String className;

    public final Intent intent;

    /**
     * The id is the activity's hashCode() and the name comes from getCanonicalName(), which is
     * null for classes that have no canonical name; equals accepts a null name through
     * Objects.equals.
     */
    public static ActivityRecord fromActivity(Activity activity) {
        return new ActivityRecord(
                activity.hashCode(),
                activity.getClass().getCanonicalName(),
                activity.getIntent());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityRecord)) return false;
        ActivityRecord that = (ActivityRecord) o;
        return this.taskId == that.taskId
                && Objects.equals(this.className, that.className)
                && Objects.equals(this.intent, that.intent);
    }

    /**
     * Hashing only taskId stays consistent with equals, because equal records always share the
     * same taskId.
     */
    @Override
    public final int hashCode() {
        return taskId;
    }

    public static final Parcelable.Creator<ActivityRecord> CREATOR = new ParcelCreator(
            (byte) 7
    );

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to finishObject at the end, so every field write has
        // to come between those two calls.
        int record = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 is written by hand: a header giving a 4-byte length, followed by the raw int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(taskId);

        ParcelWriter.writeString(parcel, 2, className);
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);

        ParcelWriter.finishObject(parcel, record);
    }
}
