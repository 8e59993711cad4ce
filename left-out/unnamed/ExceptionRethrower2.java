/*
 * Singleton BiConsumer whose accept always throws the error that ErrorFactory builds from its
 * first argument; the second argument is ignored. The static initializer creates the instance and
 * registers a nested chain of MessageType bindings.
 */
package unnamed;

public final class ExceptionRethrower2 implements BiConsumer {
    public static final ExceptionRethrower2 INSTANCE;

    static {
        ExceptionRethrower2 exceptionRethrower = new ExceptionRethrower2();
        INSTANCE = exceptionRethrower;
        // Starts from FieldProvider(1) and wraps it five more times, pairing each layer with
        // ordinals 2 through 6.
        ClassRegistry.register(MathUtil.bind(MessageType.class,
                ClassRegistry.withOrdinal(MathUtil.bind(MessageType.class,
                        ClassRegistry.withOrdinal(MathUtil.bind(MessageType.class,
                                ClassRegistry.withOrdinal(MathUtil.bind(MessageType.class,
                                        ClassRegistry.withOrdinal(MathUtil.bind(MessageType.class,
                                                ClassRegistry.withOrdinal(MathUtil.bind(MessageType.class,
                                                        new FieldProvider(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object progressMessageX, Object progressMessageY) {
        throw ErrorFactory.create(progressMessageX);
    }
}
