package unnamed;

/** The default factory, told apart by kind. */
public final class DefaultFactory implements FactoryHolder {
    /**
     * kind tells instances apart. This type stores it and nothing else.
     */
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }
}
