package unnamed;

/** Ends a session's connecting once its pending result has completed. */
public final class SessionListener implements Runnable {
    public final byte kind;
    public final ConnectionSession session;

    public SessionListener(ConnectionSession session, byte kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void run() {
        // Cleared under session.lock so threads reading connecting under the same lock see the
        // change.
        synchronized (session.lock) {
            session.connecting = false;
        }
    }
}
