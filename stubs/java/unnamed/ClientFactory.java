package unnamed;

/** ML Kit: registers clients from their configs. */
public final class ClientFactory {
    public final byte kind;

    public ClientFactory(byte kind) {
        this.kind = kind;
    }

    public Object create(ClientConfig config) {
        return new RegisteredClient(config);
    }
}
