package unnamed;

/** Google Mobile Ads: hands a value read from the offline signal database to its tracker. */
public final class q44 implements Runnable {
    public final byte kind;
    public final DispatchWrapper owner;
    public final String value;

    public q44(DispatchWrapper owner, String value, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * owner.target must be a z44 when this runs, or the cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((z44) owner.target).save(value);
    }
}
