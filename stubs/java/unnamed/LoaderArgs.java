package unnamed;

/** Glide: the two arguments a loader task is made from. */
public final class LoaderArgs {
    public final Object first;
    public final Object second;

    public LoaderArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
