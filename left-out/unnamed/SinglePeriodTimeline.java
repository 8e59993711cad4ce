/*
 * Timeline with exactly one window and one period, both built around the stored media item, with
 * no known duration and the window marked as a placeholder.
 */
package unnamed;

public final class SinglePeriodTimeline extends MediaTimeline {
    public final MediaEntry mediaItem;

    public SinglePeriodTimeline(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        Object windowUid = TimelineWindow.DEFAULT_UID;
        // Every index fills the same window; -9223372036854775807L is Long.MIN_VALUE + 1, passed
        // as the time value.
        window.set(mediaItem, false, true, null, -9223372036854775807L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIdentifiers) {
        Object uid;
        Integer id;
        // Identifiers are filled only on request, as id 0 and PERIOD_UID; otherwise both are null.
        if (setIdentifiers) {
            uid = TimelineUids.PERIOD_UID;
            id = 0;
        } else {
            id = null;
            uid = null;
        }
        AdInfo adInfo = AdInfo.NONE;
        period.set(id, uid, 0, -9223372036854775807L, true);
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Matches by reference, so only the shared PERIOD_UID object maps to index 0.
        return uid == TimelineUids.PERIOD_UID ? 0 : -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return TimelineUids.PERIOD_UID;
    }
}
