package unnamed;

/**
 * Stands in for DataStore's State, which the library keeps internal: a state of the stored value,
 * with the version of the data it was read at (TaskContinuation kind 3 compares them).
 */
public abstract class Ranked {
    public final int rank;

    protected Ranked(int rank) {
        this.rank = rank;
    }
}
