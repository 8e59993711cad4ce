/*
 * A type holder backed by a ProvidedType: the descriptor comes from the delegate's descriptor
 * field, and the provider is the delegate itself. The extra value is only stored.
 */
package unnamed;

public final class ProvidedTypeHolder extends AbstractTypeHolder {
    public final ProvidedType delegate;
    public final TypeExtra extra;

    public ProvidedTypeHolder(ProvidedType delegate, TypeExtra extra) {
        this.delegate = delegate;
        this.extra = extra;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.delegate.descriptor;
    }

    @Override
    public final TypeProvider getProvider() {
        return this.delegate;
    }
}
