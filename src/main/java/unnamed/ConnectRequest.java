package unnamed;

/** A connection request, carrying its token. */
public final class ConnectRequest {
    /**
     * Final, so a request's token cannot change once it is made.
     */
    public final String token;

    public ConnectRequest(String token) {
        this.token = token;
    }
}
