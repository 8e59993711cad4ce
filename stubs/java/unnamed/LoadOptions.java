package unnamed;

/**
 * datatransport: builder of a transport context (TransportContext.Builder). handlers is the slot
 * the merged media3 frame listener keeps its handlers in.
 */
public final class LoadOptions {
    public String name;
    public EventPriority priority;
    public byte[] extras;
    public Object handlers;

    public LoadOptions setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.name = name;
        return this;
    }

    public PersistedEvent build() {
        if (name == null || priority == null) {
            throw new IllegalStateException("Missing required properties:" + (name == null ? " backendName" : "") + (priority == null ? " priority" : ""));
        }
        return new PersistedEvent(name, priority, extras);
    }
}
