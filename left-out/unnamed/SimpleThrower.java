/*
 * Shared ny0 whose a always throws ErrorFactory.g(value). Class loading registers one MathUtil.t
 * wrapping of MessageType and a FieldProvider through ClassRegistry.t.
 */
package unnamed;

public final class SimpleThrower implements ny0 {
    public static final SimpleThrower INSTANCE = new SimpleThrower();

    @Override
    public final void a(Object value, Object context) {
        throw ErrorFactory.g(value);
    }

    static {
        final FieldProvider info = new FieldProvider(1);

        ClassRegistry.t(
                MathUtil.t(
                        MessageType.class,
                        info
                )
        );
    }
}
