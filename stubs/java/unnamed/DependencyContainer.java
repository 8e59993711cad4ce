package unnamed;

/** firebase-components: the container a resolver reads its dependencies from. */
public interface DependencyContainer {
    Object get(Class type);
}
