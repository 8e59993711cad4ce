package unnamed;

import android.util.Base64;

/** datatransport: a transport context: backend name, priority and extras (TransportContext). */
public final class PersistedEvent {
    public final String name;
    public final EventPriority priority;
    public final byte[] extras;

    public PersistedEvent(String name, EventPriority priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static LoadOptions builder() {
        LoadOptions builder = new LoadOptions();
        builder.priority = EventPriority.DEFAULT;
        return builder;
    }

    @Override
    public String toString() {
        return "TransportContext(" + name + ", " + priority + ", " + (extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP)) + ")";
    }
}
