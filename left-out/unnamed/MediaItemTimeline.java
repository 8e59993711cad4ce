/*
 * Timeline wrapper that fills each window from the wrapped timeline, then overwrites its media
 * item with the one supplied here, so every window reports that item.
 */
package unnamed;

public final class MediaItemTimeline extends ForwardingTimeline {
    public final MediaItem mediaItem;

    public MediaItemTimeline(Timeline timeline, MediaItem mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
        // The delegate fills window first. The mediaItem assignment must come after it, or the
        // delegate would overwrite it.
        this.timeline.getWindow(windowIndex, window, defaultPositionMs);

        MediaItem item = this.mediaItem;
        window.mediaItem = item;

        LocalConfiguration config = item.localConfiguration;

        return window;
    }
}
