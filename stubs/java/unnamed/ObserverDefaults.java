package unnamed;

/** media3: the observer used when none is given. */
public final class ObserverDefaults {
    public static final PlaybackObserver NONE = new PlaybackObserver() {
    };
}
