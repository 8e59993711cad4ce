package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/**
 * Registered on the chosen media controller: new metadata republishes the track, a new playback
 * state republishes the play flag and position (and starts or stops the position ticker).
 */
public final class SessionCallback extends MediaController.Callback {
    public final MediaSessionHolder holder;
    public final MediaController controller;

    public SessionCallback(MediaSessionHolder holder, MediaController controller) {
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        // Passes the controller rather than the metadata, so the holder reads the track from it.
        this.holder.updateMetadata(this.controller);
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        // The state is passed straight on, and it may be null.
        this.holder.updatePlaybackState(state);
    }
}
