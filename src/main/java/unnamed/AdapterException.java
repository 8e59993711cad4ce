package unnamed;

/**
 * A runtime failure tagged with a code: 5 is a branch no value matches, 12 a failed adapter
 * start, 14 a wrapped cause.
 */
public class AdapterException extends RuntimeException {
    /**
     * The code travels with the message or cause, so a handler can tell failures apart without
     * parsing text.
     */
    public final byte code;

    public AdapterException(byte code) {
        super();
        this.code = code;
    }

    /**
     * The cause is kept for the stack trace.
     */
    public AdapterException(Throwable cause, byte code) {
        super(cause);
        this.code = code;
    }

    public AdapterException(String message, byte code) {
        super(message);
        this.code = code;
    }
}
