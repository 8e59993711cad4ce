package unnamed;

/** A connection that could not be made, by code (2: not in a state to connect). */
public class ConnectionError extends Exception {
    public final int code;

    public ConnectionError(int code) {
        // The message carries the code, for example "Connection failed with code 2".
        super("Connection failed with code " + code);
        this.code = code;
    }
}
