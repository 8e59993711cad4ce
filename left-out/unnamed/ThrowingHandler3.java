/*
 * Stateless BiConsumer singleton whose accept never returns normally: it throws the error
 * ErrorFactory builds from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingHandler3 implements BiConsumer {

    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        Class<MessageType> firstClass = MessageType.class;
        Class<MessageType> secondClass = MessageType.class;

        // Class initialisation registers a nested structure that wraps MessageType.class three
        // times around a FieldProvider.
        ClassRegistry.register(MathUtil.wrap(MessageType.class, ClassRegistry.withTag(MathUtil.wrap(secondClass, ClassRegistry.withTag(MathUtil.wrap(firstClass, new FieldProvider(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ErrorFactory.createError(first);
    }
}
