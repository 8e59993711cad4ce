/*
 * Consumer whose accept always throws the error ErrorFactory builds from its first argument and
 * ignores the second; loading the class registers a binding for Setting.
 */
package unnamed;

public final class SettingErrorConsumer implements PairConsumer {
    public static final SettingErrorConsumer INSTANCE = new SettingErrorConsumer();

    static {
        Class<Setting> cls = Setting.class;
        ClassRegistry.register(ClassRegistry.bind(Setting.class, ClassRegistry.repeat(ClassRegistry.bind(cls, new Option(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
