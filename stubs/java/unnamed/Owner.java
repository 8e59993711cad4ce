package unnamed;

/** firebase: the owner of the components, known by its persistence key. */
public interface Owner {
    String getKey();
}
