package unnamed;

/** Guava: the failure recorded when finishing a future failed. */
public class FutureFailure extends Throwable {
    public final byte kind;

    public FutureFailure(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
