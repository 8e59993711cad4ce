package unnamed;

public final class ErrorThrower2 implements PairConsumer {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    // Registers the key type once when the class is loaded
    static {
        Class<ConfigKey> type = ConfigKey.class;
        Registrations.register(Registrations.bind(ConfigKey.class, Registrations.withOrder(Registrations.bind(type, new KeyMapper(1)), 2)));
    }

    @Override
    public final void accept(Object a, Object b) {
        throw ErrorFactory.create(a);
    }
}
