package unnamed;

/**
 * Handler whose accept always throws; the static block runs the chain setup once, when the class is
 * first loaded.
 */
public final class FailingHandler implements BiConsumer {
    public static final FailingHandler INSTANCE = new FailingHandler();

    // Builds and registers a three-level chain over ChainedType.
    static {
        TypeChains.seal(TypeChains.link(ChainedType.class,
                TypeChains.index(TypeChains.link(ChainedType.class,
                        TypeChains.index(TypeChains.link(ChainedType.class, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object error, Object execute) {
        // The exception is built from error alone; execute is ignored.
        throw ErrorFactory.create(error);
    }
}
