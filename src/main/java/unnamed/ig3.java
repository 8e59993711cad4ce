package unnamed;

/** Makes a snapshot of a state. */
public interface ig3 {
    Object createSnapshot();
}
