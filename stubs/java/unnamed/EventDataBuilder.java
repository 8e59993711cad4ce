package unnamed;

import java.util.HashMap;

/** datatransport: copy of an event that takes more metadata (EventInternal.Builder). */
public final class EventDataBuilder {
    private final EventData source;
    private final HashMap metadata;

    public EventDataBuilder(EventData source) {
        this.source = source;
        this.metadata = new HashMap(source.metadata);
    }

    public EventDataBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventData build() {
        return new EventData(source.transportName, source.eventMillis, source.uptimeMillis, source.payload, metadata);
    }
}
