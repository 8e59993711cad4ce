package unnamed;

/** protobuf-lite: a message that failed a check, thrown unchecked by ParseErrors. */
public class MessageFailureException extends Exception {
    public MessageFailureException(String message) {
        super(message);
    }
}
