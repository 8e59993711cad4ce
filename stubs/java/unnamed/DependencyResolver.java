package unnamed;

/** firebase-components: resolves a component from the container (ComponentFactory). */
public interface DependencyResolver {
    Object resolve(DependencyContainer container);
}
