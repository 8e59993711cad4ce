package unnamed;

/** firebase-sessions: the current session's settings, known by its id. */
public final class SessionConfig {
    public final String id;

    public SessionConfig(String id) {
        this.id = id;
    }
}
