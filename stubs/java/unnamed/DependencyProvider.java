package unnamed;

/** firebase-components: provides a dependency when asked (Provider). */
public interface DependencyProvider {
    Object get();
}
