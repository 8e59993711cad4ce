package unnamed;

/** firebase-components: builds a component from the container (ComponentFactory). */
public interface ComponentCreator {
    Object create(ComponentLookup container);
}
