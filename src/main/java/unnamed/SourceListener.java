package unnamed;

/** Told when a source has produced its value. */
public interface SourceListener {
    /**
     * The value comes as Object. Its type depends on the source.
     */
    void onSourceReady(Object value);
}
