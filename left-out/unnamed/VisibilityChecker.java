/*
 * Listener set that, on each playback update, passes PLAYBACK_UPDATE to the inherited sendEvent.
 */
package unnamed;

import java.util.Set;

public final class VisibilityChecker extends ListenerSet implements PlaybackListener {
    public VisibilityChecker(Set set) {
        super(set);
    }

    @Override
    public final void onPlaybackUpdate() {
        sendEvent(ListenerActions.PLAYBACK_UPDATE);
    }
}
