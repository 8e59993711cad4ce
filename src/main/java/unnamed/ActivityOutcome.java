package unnamed;

import android.content.Intent;

/** The result of an activity launched for one: its code and data (ActivityResult). */
public final class ActivityOutcome {
    public final int resultCode;
    /**
     * This may be null when the launched activity set no data.
     */
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
