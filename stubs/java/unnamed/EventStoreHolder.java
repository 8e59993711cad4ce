package unnamed;

/** datatransport: the uploader's event store and client-health metrics store. */
public final class EventStoreHolder {
    public final Object eventStore;
    public final Object metricsStore;

    public EventStoreHolder(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
