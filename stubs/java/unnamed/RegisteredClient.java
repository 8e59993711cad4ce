package unnamed;

/** ML Kit: a client registered from a config. */
public final class RegisteredClient {
    public final ClientConfig config;

    public RegisteredClient(ClientConfig config) {
        this.config = config;
    }
}
