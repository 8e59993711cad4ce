/*
 * Two-argument callback whose accept always throws the exception ErrorFactory builds from the
 * first argument, ignoring the second.
 */
package unnamed;

public final class DefaultThrower implements BiConsumer {
    public static final DefaultThrower INSTANCE = new DefaultThrower();

    static {
        ClassRegistry.register(MathUtil.combine(MessageType.class, ClassRegistry.withIndex(MathUtil.combine(MessageType.class, new FieldProvider(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ErrorFactory.forValue(value);
    }
}
