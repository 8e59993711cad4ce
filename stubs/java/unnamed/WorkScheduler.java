package unnamed;

/** datatransport: schedules an upload of a transport context's events (WorkScheduler). */
public interface WorkScheduler {
    void schedule(PersistedEvent context, int attemptNumber, boolean force);
}
