package unnamed;

/** datatransport: the priority of a transport context (Priority). */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
