package unnamed;

/** datatransport: runs database work under the store's guard (SynchronizationGuard). */
public interface MainHandler {
    Object post(Dispatchable work);
}
