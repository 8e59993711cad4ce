package unnamed;

/** firebase-components: builds a component from the container (ComponentFactory). */
public interface ContainerFactory {
    Object create(ComponentContainer container);
}
