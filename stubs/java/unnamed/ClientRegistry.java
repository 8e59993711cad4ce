package unnamed;

/** ML Kit: holds the shared client factory once it is made. */
public final class ClientRegistry {
    public static ClientFactory factory;
}
