/*
 * A singleton ny0 whose method a throws whatever ErrorFactory.unsupported returns for its first
 * argument, so it never returns normally. Its static initializer registers with ClassRegistry a
 * chain built from MessageType.class, a FieldProvider(1) and the indices 2 and 3.
 */
package unnamed;

public final class ThrowingListener implements ny0 {
    public static final ThrowingListener INSTANCE = new ThrowingListener();

    static {
        Class<MessageType> messageType = MessageType.class;
        Class<MessageType> messageType2 = MessageType.class;
        ClassRegistry.register(MathUtil.annotate(MessageType.class, ClassRegistry.withIndex(MathUtil.annotate(messageType2, ClassRegistry.withIndex(MathUtil.annotate(messageType, new FieldProvider(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
