/*
 * Value encoder that rejects every value by throwing the exception that
 * ErrorFactory.unsupportedValue builds for it.
 */
package unnamed;

public final class ThrowingHandler implements ValueEncoder
{
	public static final ThrowingHandler INSTANCE = new ThrowingHandler();

	@Override
	public final void encode(Object value, Object context)
	{
		throw ErrorFactory.unsupportedValue(value);
	}

	static {
		// Class loading builds a ClassRegistry entry for MessageType tagged 1, 2 and 3 through
		// nested annotate calls, and discards the result.
		Class class1 = MessageType.class;
		Class class2 = MessageType.class;
		ClassRegistry.build(MathUtil.annotate(MessageType.class, ClassRegistry.withTag(MathUtil.annotate(class2, ClassRegistry.withTag(MathUtil.annotate(class1, new FieldProvider(1)), 2)), 3)));
	}
}
