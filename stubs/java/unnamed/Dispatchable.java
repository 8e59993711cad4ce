package unnamed;

/** datatransport: a unit of database work run by the event store's guard. */
public interface Dispatchable {
    Object runDatabaseWork();
}
