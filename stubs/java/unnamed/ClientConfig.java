package unnamed;

/** ML Kit: what a client is registered with. */
public final class ClientConfig {
    public final long createdMillis = System.currentTimeMillis();
}
