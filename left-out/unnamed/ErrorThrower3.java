/*
 * BiConsumer singleton whose accept always throws the exception that ErrorFactory.createException
 * builds from its first argument, ignoring the second. Its static block builds a ClassRegistry
 * descriptor chain on Setting.class when the class is first loaded, before INSTANCE can be used.
 */
package unnamed;

public final class ErrorThrower3 implements BiConsumer {
    public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

    static {
        Class<Setting> first = Setting.class;
        Class<Setting> second = Setting.class;
        Class<Setting> third = Setting.class;
        // Registers the field descriptors with tags 1 to 4
        ClassRegistry.build(ClassRegistry.withProperty(Setting.class,
                ClassRegistry.withTag(ClassRegistry.withProperty(third,
                        ClassRegistry.withTag(ClassRegistry.withProperty(second,
                                ClassRegistry.withTag(ClassRegistry.withProperty(first, new Option(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object value2) {
        throw ErrorFactory.createException(value);
    }
}
