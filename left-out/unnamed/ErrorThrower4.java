/*
 * Pair consumer whose accept throws the error that ErrorFactory.newError builds from its first
 * argument, ignoring the second. A static initializer builds a descriptor with field tags 1 to 4
 * when the class loads.
 */
package unnamed;

public final class ErrorThrower4 implements PairConsumer {
    public static final ErrorThrower4 INSTANCE = new ErrorThrower4();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        DescriptorBuilder.finish(MathUtil.keyed(FieldTag.class, DescriptorBuilder.tagged(MathUtil.keyed(thirdTag, DescriptorBuilder.tagged(MathUtil.keyed(secondTag, DescriptorBuilder.tagged(MathUtil.keyed(firstTag, new TagSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.newError(obj);
    }
}
