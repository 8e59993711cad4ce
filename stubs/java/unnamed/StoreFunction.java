package unnamed;

/** datatransport: work run on the event database (SQLiteEventStore's Function). */
public interface StoreFunction {
    Object apply(Object database);
}
