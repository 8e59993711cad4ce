package unnamed;

/**
 * The error a compiled coroutine body throws when it is resumed in a state it never suspends in
 * (kind 4): the exception Kotlin's own suspend lambdas throw there.
 */
public final class wl extends IllegalStateException {
    public final byte kind;

    public wl(byte kind) {
        // The message is fixed, and kind does not change it.
        super("call to 'resume' before 'invoke' with coroutine");
        this.kind = kind;
    }
}
