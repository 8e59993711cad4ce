package unnamed;

/** A checked failure with no message. */
public class CheckedFailureException extends Exception {
    public CheckedFailureException() {
        // The exception has no message or cause, so getMessage returns null.
        super();
    }
}
