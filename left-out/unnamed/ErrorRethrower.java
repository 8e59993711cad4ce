/*
 * Singleton BiConsumer whose accept always throws the error ErrorFactory builds from the key,
 * ignoring the value; its static block registers Setting with ClassRegistry.
 */
package unnamed;

public final class ErrorRethrower implements BiConsumer {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        Class<Setting> messageClass = Setting.class;
        Option option = new Option(1);
        ClassRegistry.register(ClassRegistry.annotate(Setting.class, ClassRegistry.withNumber(ClassRegistry.annotate(messageClass, option), 2)));
    }

    @Override
    public final void accept(Object key, Object value) {
        throw ErrorFactory.create(key);
    }
}
