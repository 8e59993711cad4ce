/*
 * Registers Setting with option 1 when the class loads; accept always throws the error that
 * ErrorFactory builds from its first argument.
 */
package unnamed;

public final class ClassRegistration implements BiConsumer {
    public static final ClassRegistration INSTANCE = new ClassRegistration();

    static {
        ClassRegistry.register(ClassRegistry.create(Setting.class, new Option(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.createError(obj);
    }
}
