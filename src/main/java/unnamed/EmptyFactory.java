package unnamed;

/** The factory that makes nothing. */
public final class EmptyFactory implements FactoryHolder {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
}
