package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** datatransport: a stored event: transport name, times, payload and metadata (EventInternal). */
public final class EventData {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final byte[] payload;
    public final Map metadata;

    public EventData(String transportName, long eventMillis, long uptimeMillis, byte[] payload, Map metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap(metadata));
    }

    public EventDataBuilder toBuilder() {
        return new EventDataBuilder(this);
    }
}
