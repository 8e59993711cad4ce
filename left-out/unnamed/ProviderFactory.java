package unnamed;

/**
 * One factory class for two request types, chosen by kind. Suppliers are read fresh on every
 * get call.
 */
public final class ProviderFactory implements Provider2 {
    public final Supplier firstSupplier;
    public final SessionProvider sessionSupplier;
    public final Supplier secondSupplier;
    public final byte kind;

    public ProviderFactory(Supplier firstSupplier, SessionProvider sessionSupplier, Supplier secondSupplier, byte kind) {
        this.kind = kind;
        this.firstSupplier = firstSupplier;
        this.sessionSupplier = sessionSupplier;
        this.secondSupplier = secondSupplier;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Supplier secondSupplier = this.secondSupplier;

        SessionProvider sessionSupplier = this.sessionSupplier;
        Supplier firstSupplier = this.firstSupplier;

        // Kind 0 builds a SessionRequest. Any other kind builds a TimedRequest, where the second
        // supplier must yield a non-null Long or unboxing throws.
        switch (kind) {
            case 0:
                return new SessionRequest((ContextHolder) firstSupplier.create(), sessionSupplier.get(), (String) secondSupplier.create());
            default:
                return new TimedRequest((KeyRecord) firstSupplier.create(), sessionSupplier.get(), (long) ((Long) secondSupplier.create()));
        }
    }
}
