package unnamed;

/** firebase-components: a registered component and the factory that resolves it. */
public final class ComponentSpec {
    public final String name;
    public final DependencyResolver factory;

    public ComponentSpec(String name, DependencyResolver factory) {
        this.name = name;
        this.factory = factory;
    }
}
