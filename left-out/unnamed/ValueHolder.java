package unnamed;

public final class ValueHolder {
    public final PayloadData payload;

    /**
     * The int argument is ignored; only the payload is kept.
     */
    public ValueHolder(PayloadData payload, int i) {
        this.payload = payload;
    }
}
