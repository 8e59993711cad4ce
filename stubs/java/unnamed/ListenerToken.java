package unnamed;

/** play-services-base: a registered listener, known by the listener and its type. */
public final class ListenerToken {
    public final Object listener;
    public final String type;

    public ListenerToken(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }
}
