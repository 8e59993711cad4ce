/*
 * Two-argument callback whose accept always throws the error ErrorFactory builds from its value.
 * Loading the class registers a descriptor nested with indices 2, 3 and 4.
 */
package unnamed;

public final class ErrorThrower implements BiConsumer {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        ClassRegistry.register(MathUtil.combine(MessageType.class, ClassRegistry.withIndex(MathUtil.combine(MessageType.class, ClassRegistry.withIndex(MathUtil.combine(MessageType.class, ClassRegistry.withIndex(MathUtil.combine(MessageType.class, new FieldProvider(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ErrorFactory.forValue(value);
    }
}
