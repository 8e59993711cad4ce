package unnamed;

/** measurement: the service's logger. */
public interface KeyRecord {
}
