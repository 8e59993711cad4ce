package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** play-services-location: a current-location request: its task and the client it listens on. */
public final class LocationRequestHolder {
    public final TaskCompletionSource completionSource;
    public final LocationCallbackHolder client;

    public LocationRequestHolder(TaskCompletionSource completionSource, LocationCallbackHolder client) {
        this.completionSource = completionSource;
        this.client = client;
    }
}
