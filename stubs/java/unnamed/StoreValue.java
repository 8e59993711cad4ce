package unnamed;

/** Stands in for DataStore's internal Data state: the stored value as read at a version. */
public final class StoreValue extends Ranked {
    public StoreValue(int rank) {
        super(rank);
    }
}
