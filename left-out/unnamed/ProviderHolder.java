/*
 * Wraps a new ProviderImpl in a ValueWrapper at construction; get() returns the wrapper's value
 * cast to ProviderImpl, and pvHolder is one shared instance.
 */
package unnamed;

public final class ProviderHolder implements ProviderSupplier {
    public static final ProviderHolder pvHolder = new ProviderHolder();
    public final ValueWrapper provider;

    public ProviderHolder() {
        ProviderImpl impl = new ProviderImpl();
        provider = new ValueWrapper(impl);
    }

    @Override
    public final Object get() {
        return (ProviderImpl) provider.value;
    }
}
