package unnamed;

/** firebase-sessions: holds the current session config, replaced when a new session starts. */
public final class SessionConfigHolder {
    public final SessionCell current = new SessionCell();

    /** The cell the current value is kept in. */
    public static final class SessionCell {
        public volatile SessionConfig value;
    }
}
