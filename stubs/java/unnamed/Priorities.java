package unnamed;

/** datatransport: maps stored priority numbers to priorities (PriorityMapping). */
public final class Priorities {

    public static EventPriority fromInt(int value) {
        EventPriority[] values = EventPriority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }

    public static int toInt(EventPriority priority) {
        return priority.ordinal();
    }
}
