package unnamed;

/** The marker that holds a value's place in a list until it is filled. */
public final class BufferMarkers {
    /**
     * A fresh Object equals only itself, so the marker never matches a real entry.
     */
    public static final Object PLACEHOLDER = new Object();
}
