package unnamed;

import java.util.Set;

/** firebase-components: what a component factory may ask the container for. */
public interface ComponentContainer {
    Object get(Class type);

    Set setOf(QualifiedType type);

    LazyProvider getProvider(Class type);

    Object getQualified(QualifiedType type);
}
