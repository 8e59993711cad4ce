/*
 * A stateless BiConsumer singleton whose accept throws the error ErrorFactory builds from the
 * first argument. Loading the class also registers Setting through nested ClassRegistry calls.
 */
package unnamed;

public final class ThrowingErrorHandler implements BiConsumer {

    public static final ThrowingErrorHandler INSTANCE;

    static {

        ThrowingErrorHandler vInstance = new ThrowingErrorHandler();
        INSTANCE = vInstance;

        // Evaluated inside out: Option(1) is bound to Setting first, then withTag adds tags 2
        // through 6 between further binds, and finish closes the chain.
        ClassRegistry.finish(ClassRegistry.bind(Setting.class,
                ClassRegistry.withTag(ClassRegistry.bind(Setting.class,
                        ClassRegistry.withTag(ClassRegistry.bind(Setting.class,
                                ClassRegistry.withTag(ClassRegistry.bind(Setting.class,
                                        ClassRegistry.withTag(ClassRegistry.bind(Setting.class,
                                                ClassRegistry.withTag(ClassRegistry.bind(Setting.class,
                                                        new Option(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(
        final Object vValue,
        final Object vTarget
    ) {
        throw ErrorFactory.errorFor(vValue);
    }

}
