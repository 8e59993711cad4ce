/*
 * Shared supplier that builds one CacheStore when constructed, keeps it in a ValueWrapper, and
 * returns the wrapped store from get.
 */
package unnamed;

public final class CacheStoreProvider implements ProviderSupplier {
    public static final CacheStoreProvider INSTANCE = new CacheStoreProvider();

    public final ValueWrapper holder;

    public CacheStoreProvider() {
        CacheStore store = new CacheStore();
        holder = new ValueWrapper(store);
    }

    @Override
    public final Object get() {
        return (CacheStore) this.holder.value;
    }

}
