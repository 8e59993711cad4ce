package unnamed;

/**
 * One connection's state under lock: 1 idle, 3 connecting; whether a connect is running, its
 * token, the client and the pending result.
 */
public final class ConnectionSession {
    /**
     * The mutable fields below are read and written while holding this lock.
     */
    public final Object lock = new Object();
    /**
     * Starts idle (1) and is 3 while a connect is in progress.
     */
    public byte state = 1;
    public boolean connecting;
    public String token;
    public final ConnectionClient client;
    public final RemoteCallback future;

    public ConnectionSession(ConnectionClient client, RemoteCallback future) {
        this.client = client;
        this.future = future;
    }
}
