package unnamed;

/**
 * Consumer that always throws, built from the first argument. The second argument is ignored.
 */
public final class ThrowingBiConsumer2 implements BiConsumer {
    public static final ThrowingBiConsumer2 INSTANCE;

    static {
        INSTANCE = new ThrowingBiConsumer2();

        // Registration runs once, when the class is first loaded, right after INSTANCE is set.
        ClassRegistry.register(MathUtil.pair(MessageType.class, ClassRegistry.withCount(MathUtil.pair(
                MessageType.class, new FieldProvider(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
