package unnamed;

/** A runtime failure tagged with the code of the library part that raised it. */
public class CodedException extends RuntimeException {
    /**
     * Both constructors require it, so every instance carries a code, fixed for its life.
     */
    public final byte code;

    public CodedException(String message, byte code) {
        super(message);
        this.code = code;
    }

    public CodedException(String message, Throwable cause, byte code) {
        super(message, cause);
        this.code = code;
    }
}
