/*
 * Shared ny0 whose a always throws the throwable that ErrorFactory.g builds from value, and
 * ignores context. Loading the class also registers a nested MathUtil and ClassRegistry chain for
 * MessageType.
 */
package unnamed;

public final class ObjectThrower implements ny0 {
    public static final ObjectThrower INSTANCE = new ObjectThrower();

    @Override
    public final void a(Object value, Object context) {
        throw ErrorFactory.g(value);
    }

    static {
        Class<MessageType> type = MessageType.class;
        final FieldProvider info = new FieldProvider(1);

        // The chain is built inside out. MathUtil.t over the FieldProvider is wrapped by
        // ClassRegistry.q with 2, then by MathUtil.t and q with 3, then by MathUtil.t and q with
        // 4, then by a last MathUtil.t. ClassRegistry.t receives the outer result.
        ClassRegistry.t(
                MathUtil.t(
                        type,
                        ClassRegistry.q(
                                MathUtil.t(
                                        type,
                                        ClassRegistry.q(
                                                MathUtil.t(
                                                        type,
                                                        ClassRegistry.q(
                                                                MathUtil.t(type, info),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4
                        )
                )
        );
    }
}
