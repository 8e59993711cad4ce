/*
 * Provides one shared PairConsumer whose accept always throws the error ErrorFactory.create builds
 * from the first argument, ignoring the second.
 */
package unnamed;

public final class ErrorThrowingAdapter implements PairConsumer {
    public static final ErrorThrowingAdapter INSTANCE;

    static {
        // The instance is assigned before the registration chain below runs, so INSTANCE is
        // already set when that chain executes.
        INSTANCE = new ErrorThrowingAdapter();
        Class<MessageType> firstClass = MessageType.class;
        Class<MessageType> secondClass = MessageType.class;
        Class<MessageType> thirdClass = MessageType.class;
        ClassRegistry.complete(MathUtil.attach(MessageType.class, ClassRegistry.indexed(MathUtil.attach(thirdClass, ClassRegistry.indexed(MathUtil.attach(secondClass, ClassRegistry.indexed(MathUtil.attach(firstClass, new FieldProvider(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ErrorFactory.create(first);
    }
}
