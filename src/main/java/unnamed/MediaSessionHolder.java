/*
 * Tracks the active media session for the ServiceNotification service and publishes what is
 * playing into GlobalState: the now-playing item, the playing flag and the position.
 * updateActiveController picks one controller, moves the callback registration to it, then pushes
 * its metadata and playback state. updateDevices refreshes the route fields of the current item,
 * and updatePlaybackState keeps positionUpdater scheduled on the main-looper handler while
 * playing. The router, audio and session manager fields are not set by the constructor; a null
 * router counts as no route.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.MediaRouter;
import android.media.Rating;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;

import com.zalvabex.ilock.os.service.ServiceNotification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSessionHolder {
    public final ActiveSessionsListener sessionsListener;
    public final AudioDeviceWatcher deviceCallback;
    public final ServiceNotification context;
    public AudioManager audioManager;
    public MediaController mediaController;
    /**
     * Removed before each repost, so updatePlaybackState never leaves more than one pending copy
     * on the handler.
     */
    public final LongPressRunnable positionUpdater;
    public MediaRouter mediaRouter;
    public MediaSessionManager sessionManager;
    public final Handler handler;
    /**
     * When false, playback values are still published but positionUpdater is not scheduled.
     */
    public boolean isEnabled;
    /**
     * The callback registered on mediaController; it is unregistered from the old controller
     * before any switch.
     */
    public SessionCallback controllerCallback;

    public MediaSessionHolder(ServiceNotification service) {
        this.context = service;
        this.handler = new Handler(service.getMainLooper());
        this.isEnabled = true;
        this.sessionsListener = new ActiveSessionsListener(this);
        this.deviceCallback = new AudioDeviceWatcher(this, (byte) 0);
        this.positionUpdater = new LongPressRunnable(this, (byte) 18);
    }

    /**
     * Maps STATE_PAUSED (2) to 50, STATE_PLAYING (3) to 100 and STATE_BUFFERING (6) to 80; any
     * other state, or a missing playback state read as 0, gives 0.
     */
    public static final int stateToPercent(MediaController mediaController) {
        PlaybackState playbackState = mediaController.getPlaybackState();
        int state = playbackState != null ? playbackState.getState() : 0;
        if (state != 2) {
            if (state != 3) {
                return state != 6 ? 0 : 80;
            }
            return 100;
        }
        return 50;
    }

    /**
     * A null or empty list, or one with no usable controller, clears the session; otherwise the
     * first controller after sorting wins.
     */
    public final void updateActiveController(List list) {
        Collection collection = list;
        MediaController findActiveController;
        if (collection != null && !collection.isEmpty()) {
            // Only controllers that expose both metadata and a playback state are candidates.
            ArrayList candidates = new ArrayList();
            for (Object item : list) {
                MediaController candidate = (MediaController) item;
                if (candidate.getMetadata() != null && candidate.getPlaybackState() != null) {
                    candidates.add(item);
                }
            }
            // Candidates are ordered with the FilterPredicate comparator, and the first one is
            // taken, or null when none qualified.
            findActiveController = (MediaController) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(candidates, new FilterPredicate(new ParticleComparator((byte) 11), (byte) 0)));
        } else {
            findActiveController = null;
        }
        // Clears the now-playing item and detaches from the old controller; setting
        // mediaController to null keeps a later pass from unregistering it again.
        if (findActiveController == null) {
            GlobalState.nowPlayingInfo.setValue(null);
            SessionCallback sessionCallback = this.controllerCallback;
            if (sessionCallback != null) {
                MediaController mediaController = this.mediaController;
                if (mediaController != null) {
                    mediaController.unregisterCallback(sessionCallback);
                }
            }
            this.mediaController = null;
            return;
        }
        MediaSession.Token sessionToken = findActiveController.getSessionToken();
        MediaController mediaController2 = this.mediaController;
        // The same session as the current one keeps the existing registration, and nothing is
        // republished.
        if (Intrinsics.areEqual(sessionToken, mediaController2 != null ? mediaController2.getSessionToken() : null)) {
            return;
        }
        // Unregistering before switching stops the old session from still reaching its callback.
        SessionCallback sessionCallback2 = this.controllerCallback;
        if (sessionCallback2 != null) {
            MediaController mediaController3 = this.mediaController;
            if (mediaController3 != null) {
                mediaController3.unregisterCallback(sessionCallback2);
            }
        }
        this.mediaController = findActiveController;
        SessionCallback sessionCallback3 = new SessionCallback(this, findActiveController);
        findActiveController.registerCallback(sessionCallback3);
        this.controllerCallback = sessionCallback3;
        // Publishing right away fills GlobalState without waiting for the new callback's first
        // event.
        updateMetadata(findActiveController);
        updatePlaybackState(findActiveController.getPlaybackState());
    }

    /**
     * Only rewrites an existing now-playing item, copying its fields with a fresh device type and
     * route name; with no item it does nothing.
     */
    public final void updateDevices() {
        String routeName = null;
        MediaRouter.RouteInfo selectedRoute;
        MediaRouter mediaRouter = this.mediaRouter;
        if (mediaRouter != null) {
            selectedRoute = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO | MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
        } else {
            selectedRoute = null;
        }
        // -1 stands for no router or no selected route.
        int deviceType = selectedRoute != null ? selectedRoute.getDeviceType() : -1;
        MusicItem value = (MusicItem) GlobalState.nowPlayingInfo.getValue();
        if (value != null) {
            if (selectedRoute != null) {
                CharSequence name = selectedRoute.getName();
                if (name != null) {
                    routeName = name.toString();
                }
            }
            GlobalState.nowPlayingInfo.setValue(new MusicItem(value.title, value.artist, deviceType, value.duration, value.ratingStyle, routeName, value.albumArt));
        }
    }

    /**
     * Reads title, artist, duration, rating style, route and album art into a new now-playing
     * item; null metadata leaves GlobalState unchanged.
     */
    public final void updateMetadata(MediaController mediaController) {
        MediaRouter.RouteInfo selectedRoute;
        MediaMetadata metadata = mediaController.getMetadata();
        if (metadata == null) {
            return;
        }
        String string = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        String string2 = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        // MediaMetadata.getLong returns 0 when no duration is set.
        long j = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
        Rating rating = metadata.getRating(MediaMetadata.METADATA_KEY_RATING);
        // -1 marks metadata with no rating.
        int ratingStyle = rating != null ? rating.getRatingStyle() : -1;
        MediaRouter mediaRouter = this.mediaRouter;
        String routeName = null;
        if (mediaRouter != null) {
            selectedRoute = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO | MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
        } else {
            selectedRoute = null;
        }
        int deviceType = selectedRoute != null ? selectedRoute.getDeviceType() : -1;
        Bitmap bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        if (bitmap == null) {
            // Album art is preferred; the general art key is the fallback.
            bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
        }
        Bitmap bitmap2 = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            // The smaller ratio fits the longer side to 300 and keeps the aspect ratio: 1200x600
            // scales by 0.25 to 300x150, and 100x50 scales up by 3 to the same size.
            float min = Math.min(300.0f / bitmap.getWidth(), 300.0f / bitmap.getHeight());
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * min), (int) (bitmap.getHeight() * min), true);
            bitmap2 = createScaledBitmap;
        }
        if (selectedRoute != null) {
            CharSequence name = selectedRoute.getName();
            if (name != null) {
                routeName = name.toString();
            }
        }
        GlobalState.nowPlayingInfo.setValue(new MusicItem(string, string2, deviceType, j, ratingStyle, routeName, bitmap2));
    }

    public final void updatePlaybackState(PlaybackState playbackState) {
        // A null playback state counts as not playing, with position 0.
        GlobalState.isPlaying.setValue(Boolean.valueOf(playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING));
        GlobalState.playbackPosition.setValue(Long.valueOf(playbackState != null ? playbackState.getPosition() : 0L));
        Handler handler = this.handler;
        LongPressRunnable longPressRunnable = this.positionUpdater;
        // Any pending update is cancelled first, so a paused or stopped state leaves nothing
        // scheduled.
        handler.removeCallbacks(longPressRunnable);
        if (this.isEnabled) {
            if (!(playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING)) {
                return;
            }
            // The next position refresh is posted 50 ms later, only while enabled and playing.
            handler.postDelayed(longPressRunnable, 50L);
        }
    }
}
