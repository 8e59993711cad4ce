package unnamed;

/** firebase-components: what a component factory may ask the container for. */
public interface ComponentLookup {
    Object get(Class type);

    Object getQualified(QualifiedKey key);

    DependencyProvider getProvider(Class type);
}
