package unnamed;

/** firebase: a component that gets its dependency from a provider when it needs it. */
public final class ProviderBoundService {
    public final DependencyProvider provider;

    public ProviderBoundService(DependencyProvider provider) {
        this.provider = provider;
    }
}
