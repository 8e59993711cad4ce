package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvabex.ilock.os.service.ServiceNotification;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Now playing and the media controls, with a real media session on the host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaSessionHolderTest.Controls.class)
public class MediaSessionHolderTest {
    /**
     * The application every test registers its session with and sends broadcasts through.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so stop() can destroy the service; null when a test never called start().
     */
    private ServiceController<ServiceNotification> running;

    /** The listener as the system starts it; stopped after each test (LocalBroadcastManager outlives the test). */
    private ServiceNotification start() {
        // Only onCreate runs here; each test calls onListenerConnected itself.
        running = Robolectric.buildService(ServiceNotification.class).create();
        return running.get();
    }

    @After
    public void stop() {
        if (running != null) {
            running.destroy();
        }
    }
    /**
     * Static, so it outlives a test: tests that check it clear it first.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * Robolectric's session token has no binder behind it, so a controller's commands never reach
     * the session's callback; this shadow records them where the system would hand them on.
     */
    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @Implementation protected void play() { calls.add("play"); }
        @Implementation protected void pause() { calls.add("pause"); }
        @Implementation protected void skipToPrevious() { calls.add("previous"); }
        @Implementation protected void skipToNext() { calls.add("next"); }
        @Implementation protected void seekTo(long pos) { calls.add("seek " + pos); }
    }

    /**
     * A session with title, artist "Artist", 180000 ms duration and position 42000 at speed 1,
     * registered as the active session.
     */
    private MediaController playing(String title, int state) {
        MediaSession session = new MediaSession(app, "player");
        MediaMetadata meta = new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Artist").putLong(MediaMetadata.METADATA_KEY_DURATION, 180000).build();
        PlaybackState ps = new PlaybackState.Builder().setState(state, 42000, 1f).build();
        session.setMetadata(meta);
        session.setPlaybackState(ps);
        session.setActive(true);
        MediaController controller = session.getController();
        // the shadow controller does not read the session's state either: give it the same values
        shadowOf(controller).setMetadata(meta);
        shadowOf(controller).setPlaybackState(ps);
        // Without this the manager lists no controller, which is the case the last test covers.
        shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(controller);
        return controller;
    }

    private void music(int action) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("com.zalvabex.ilock.os.action_music").putExtra("key_music_action", action));
        // LocalBroadcastManager delivers on the main looper, so the receiver has run only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void activeSessionIsPublishedAsNowPlaying() {
        playing("Song", PlaybackState.STATE_PLAYING);
        ServiceNotification service = start();
        service.onListenerConnected();

        MusicItem now = (MusicItem) GlobalState.nowPlayingInfo.getValue();
        assertEquals("Song", now.title);
        assertEquals("Artist", now.artist);
        assertEquals(180000L, now.duration);
        assertEquals(Boolean.TRUE, GlobalState.isPlaying.getValue());
        assertEquals(42000L, GlobalState.playbackPosition.getValue());

        // Disconnecting must clear what was published.
        service.onListenerDisconnected();
        assertNull(GlobalState.nowPlayingInfo.getValue());
    }

    @Test
    public void mediaControlsActOnTheSession() {
        calls.clear();
        MediaController controller = playing("Song", PlaybackState.STATE_PLAYING);
        ServiceNotification service = start();
        service.onListenerConnected();
        // Action 0 toggles play/pause (the state is playing, so it pauses), 1 skips back, 2 skips
        // forward.
        music(0);
        music(1);
        music(2);
        // A progress extra with no action is a seek to that position.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("com.zalvabex.ilock.os.action_music").putExtra("key_music_progress", 5000L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("pause", "previous", "next", "seek 5000"), calls);

        // play / pause toggles on the session's state
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 0f).build());
        // Only the newest call is checked; the earlier four are still in the list.
        music(0);
        assertEquals("play", calls.get(calls.size() - 1));
    }

    @Test
    public void withoutASessionNothingIsPublishedAndCommandsDoNothing() {
        calls.clear();
        // A stale value, so the test shows that connecting without a session clears it.
        GlobalState.nowPlayingInfo.setValue(new MusicItem("Old", null, -1, 0, -1, null, null));
        ServiceNotification service = start();
        service.onListenerConnected();
        assertNull(GlobalState.nowPlayingInfo.getValue());
        music(0);
        music(2);
        // With no controller, no command reaches the transport controls.
        assertEquals(List.of(), calls);
    }
}
