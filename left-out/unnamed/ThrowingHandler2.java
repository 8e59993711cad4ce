/*
 * Singleton BiConsumer that rejects every pair by throwing the error ErrorFactory creates from the
 * key; loading the class also registers MessageType with ClassRegistry.
 */
package unnamed;

public final class ThrowingHandler2 implements BiConsumer {

    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<MessageType> cls = MessageType.class;

        FieldProvider2 fieldProvider2 = new FieldProvider2(1);

        ClassRegistry.register(MathUtil.annotate(MessageType.class, ClassRegistry.withTag(MathUtil.annotate(cls, fieldProvider2), 2)));
    }

    @Override
    public final void accept(Object key, Object value) {
        throw ErrorFactory.create(key);
    }

}
