package unnamed;

/**
 * datatransport: schedules uploads for every stored context at start-up (WorkInitializer): its
 * event store, its scheduler, and the guard database work runs under (handler).
 */
public final class WorkInitializer {
    public final Object eventStore;
    public final Object scheduler;
    public final Object handler;

    public WorkInitializer(EventStore eventStore, WorkScheduler scheduler, MainHandler handler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.handler = handler;
    }
}
