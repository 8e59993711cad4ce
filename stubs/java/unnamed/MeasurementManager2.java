package unnamed;

/** measurement: the measurement service and the scheduler it runs work on. */
public final class MeasurementManager2 {
    public ServiceRepository repository;

    /** The component must have been created before it is used. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
