package unnamed;

/** measurement: the executor a measurement component runs on; DEFAULT is the shared one. */
public final class ConsentRequest {
    public static final ConsentRequest DEFAULT = new ConsentRequest((byte) 1);
    public final byte kind;

    public ConsentRequest(byte kind) {
        this.kind = kind;
    }
}
