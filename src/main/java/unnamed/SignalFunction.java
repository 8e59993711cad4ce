package unnamed;

/** A step that turns a future's value into the next one. */
public interface SignalFunction {
    /**
     * Declared to throw Exception, so a step may fail with a checked exception.
     */
    Object apply(Object input) throws Exception;
}
