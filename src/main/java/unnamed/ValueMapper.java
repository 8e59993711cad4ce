package unnamed;

/** Maps a value to another. */
public interface ValueMapper {
    /**
     * The result need not be of the same type as the input.
     */
    Object apply(Object value);
}
