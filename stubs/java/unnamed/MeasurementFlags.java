package unnamed;

/** measurement: the measurement flags; a flag reads its default. */
public final class MeasurementFlags {
    public static final MeasurementFlags instance = new MeasurementFlags();

    public LazyValue longFlag(int id, long defaultValue, String name) {
        Long value = defaultValue;
        return () -> value;
    }
}
