package unnamed;

/** Google Mobile Ads: an ad's session and its loaded state. */
public final class AdSession {
    public final LoadState state = new LoadState();

    /** Whether the session's ad has loaded. */
    public static final class LoadState {
        public volatile boolean loaded;

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }
    }
}
