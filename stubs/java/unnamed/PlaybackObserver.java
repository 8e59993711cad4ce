package unnamed;

/** media3: told of a packet extractor's events. */
public interface PlaybackObserver {
}
