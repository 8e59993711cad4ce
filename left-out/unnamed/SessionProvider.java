/*
 * Supplies one dependency from a DependencyModule, picked by a byte type code fixed at
 * construction. Codes 0 to 3 return the module's context, executor, settings or client, and the
 * client goes through Checks.checkNotNull first. Any other code calls provide().
 */
package unnamed;

public final class SessionProvider implements ValueSupplier {
    public final byte type;
    public final DependencyModule module;

    public SessionProvider(DependencyModule module, byte type) {
        this.type = type;
        this.module = module;
    }

    public final SecondaryClient getClient() {
        SecondaryClient client = this.module.client;
        Checks.checkNotNull(client);
        return client;
    }

    @Override
    public final Object zzb() {
        switch (this.type) {
            case 0:
                return this.module.context;
            case 1:
                return this.module.executor;
            case 2:
                return this.module.settings;
            case 3:
                DependencyModule dependencyModule = this.module;
                SecondaryClient builder = dependencyModule.client;
                Checks.checkNotNull(builder);
                return builder;
            // Any code outside 0 to 3, including negative byte values, lands here.
            default:
                return this.module.provide();
        }
    }
}
