/*
 * Supplies one SuppliedValue per supplier instance: the constructor wraps a new one, and get
 * returns that same object on every call, as through the shared INSTANCE.
 */
package unnamed;

public final class SingletonSupplier implements ProviderSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final ValueWrapper SUPPLIER;

    public SingletonSupplier() {
        SuppliedValue suppliedValue = new SuppliedValue();
        this.SUPPLIER = new ValueWrapper(suppliedValue);
    }

    @Override
    public final Object get() {
        return (SuppliedValue) this.SUPPLIER.value;
    }
}
