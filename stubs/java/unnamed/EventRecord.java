package unnamed;

/** datatransport: an event read from the store with its row id and context (PersistedEvent). */
public final class EventRecord {
    public final long id;
    public final PersistedEvent persistedEvent;
    public final EventData event;

    public EventRecord(long id, PersistedEvent persistedEvent, EventData event) {
        this.id = id;
        this.persistedEvent = persistedEvent;
        this.event = event;
    }
}
