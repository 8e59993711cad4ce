package unnamed;

/** datatransport: the wall clock the event store stamps uploads with. */
public interface EventClock {
    long getTime();
}
