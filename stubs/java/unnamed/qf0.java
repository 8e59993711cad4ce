package unnamed;

/** Glide: a loader made from a dv4 factory. */
public final class qf0 implements Loader {
    public final dv4 factory;

    public qf0(dv4 factory) {
        this.factory = factory;
    }
}
