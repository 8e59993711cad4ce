package unnamed;

/** Serializes values for a writer. */
public interface Serializer {
}
