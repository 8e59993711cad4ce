package unnamed;

/** Glide: a resource whose value is handed out and which is released when done (Resource). */
public interface HeldResource {
    Object get();

    void release();
}
