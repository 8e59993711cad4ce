/*
 * Drives the lock screen end to end. A notification listener is built and connected with seeded
 * active notifications, then the accessibility service is connected with the lock enabled and
 * shown by a screen-off broadcast. Tests then feed the listener posts and removals, or register a
 * media controller, and poll the main looper until the adapter or music card reflects them before
 * reading the bound rows. The listener must be connected before the service connects, and teardown
 * destroys the service before disconnecting and destroying the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.glass.LiquidLayoutNotification;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.ServiceNotification;
import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock;
import com.zalvabex.ilock.os.service.notification.ViewNotification;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

/** The lock screen fed by the notification listener, both services running as the system runs them. */
@RunWith(RobolectricTestRunner.class)
public class LockNotificationsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Only lock() assigns these, so every test must call it before stop() runs.
     */
    private ServiceController<ServiceNotification> listener;
    private ServiceController<ServiceAccessibility> service;

    /** The lock screen up on screen off, the listener connected (with these notifications) before the service asks it. */
    private LockScreenController lock(StatusBarNotification... active) {
        // Active notifications go onto the shadow after create() and before onListenerConnected(),
        // so they are already present when the listener connects.
        listener = Robolectric.buildService(ServiceNotification.class).create();
        for (StatusBarNotification sbn : active) {
            ((ShadowNotificationListenerService) Shadow.extract(listener.get())).addActiveNotification(sbn);
        }
        listener.get().onListenerConnected();
        // Built only once the listener is connected, so its request for notifications finds a
        // ready listener.
        service = Robolectric.buildService(ServiceAccessibility.class).create();
        // The lock is enabled through the preference key and JSON the app stores; commit() writes
        // it synchronously, before onServiceConnected reads it.
        service.get().getSharedPreferences("app_setting", 0).edit().putString("status_lock", "{\"enable\":true}").commit();
        service.get().onServiceConnected();
        // Screen off brings the overlay up, but its lists fill in later, so callers poll with
        // await before asserting.
        service.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        return service.get().clockOverlay;
    }

    @After
    public void stop() {
        service.destroy();
        listener.get().onListenerDisconnected(); // as the system unbinds it; LocalBroadcastManager outlives the test
        listener.destroy();
    }

    /**
     * Drains the main looper up to 1000 times with 20 ms sleeps, giving background work about 20
     * seconds. It never fails by itself; a timeout surfaces through the caller's assertions, and
     * an interrupt ends the wait early. The final idle runs callbacks queued after the last check.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The title and text carry the id, so id 3 gives title t3 and text x3. The package doubles as
     * op package, there is no tag, and the post time decides group order.
     */
    private StatusBarNotification sbn(String pkg, int id, long time) {
        Notification n = new Notification.Builder(app, "c").setContentTitle("t" + id).setContentText("x" + id).build();
        return new StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, n, Process.myUserHandle(), null, time);
    }

    private static String text(View view) { return ((TextView) view).getText().toString(); }

    @Test
    public void notificationsShowGroupedByAppNewestFirstAndExpand() {
        long now = System.currentTimeMillis();
        // Kept as a variable so this same instance can be removed later.
        StatusBarNotification mail = sbn("com.example.mail", 1, now - 3000);
        LockScreenController lock = lock(mail, sbn("com.example.chat", 2, now - 2000));
        NotificationAdapter list = lock.getAdapter();
        await(() -> list.itemList.size() == 3); // title row + the two apps, sent on connect (status 16)
        // Chat gains a second notification, news arrives newest, and mail's only notification
        // goes. The list is again three items: title row, news (posted now), then chat (newest at
        // now minus 1000).
        listener.get().onNotificationPosted(sbn("com.example.chat", 3, now - 1000));
        listener.get().onNotificationPosted(sbn("com.example.news", 4, now));
        listener.get().onNotificationRemoved(mail);
        // Index 0 of itemList is the title row, so news at 1 and chat at 2 prove newest-first
        // order and that mail's group was dropped.
        await(() -> list.itemList.size() == 3 && ((ItemGroup) list.itemList.get(1)).pkg.equals("com.example.news"));
        assertEquals("com.example.chat", ((ItemGroup) list.itemList.get(2)).pkg);

        // rows: the music row, the title row, then the apps' groups, newest first
        RecyclerView rows = (RecyclerView) lock.views.rvNotification;
        // Adapter position 3 is itemList index 2 shifted by the leading music row, which is chat.
        ItemBinding chat = ((ItemViewHolder) rows.findViewHolderForAdapterPosition(3)).viewBinder;
        // The collapsed group shows its newest notification, t3, with a count of 2 for chat's two
        // notifications.
        assertEquals("t3", text(chat.notification.binding.tvTitle));
        assertEquals("2", text(chat.notification.binding.tvCount));
        ((LiquidLayoutNotification) chat.notification.binding.liquidGlassView).glassView.performClick();
        // After the click the container holds only the older notification, t2, since the newest is
        // already shown as the group's header.
        assertEquals(1, chat.container.getChildCount());
        assertEquals("t2", text(((ViewNotification) chat.container.getChildAt(0)).binding.tvTitle));
    }

    @Test
    public void aNotificationFromJustBeforeTheHourSaysHowManyMinutesAgo() {
        Calendar hour = Calendar.getInstance();
        // The notification is posted one minute before the current hour, so its age is the current
        // minute plus one: read at 10:25, one posted at 9:59 is 26 minutes old.
        int minutes = hour.get(Calendar.MINUTE) + 1;
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        LockScreenController lock = lock(sbn("com.example.mail", 1, hour.getTimeInMillis() - 60_000));
        // Two items are the title row plus mail's group, which sits at adapter position 2 after
        // the music row.
        await(() -> lock.getAdapter().itemList.size() == 2);
        RecyclerView rows = (RecyclerView) lock.views.rvNotification;
        ItemBinding mail = ((ItemViewHolder) rows.findViewHolderForAdapterPosition(2)).viewBinder;
        assertEquals(minutes + "min " + app.getString(R.string.ago), text(mail.notification.binding.tvTime));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAppWhoseNotificationsWereAllRemovedIsDrawnWhenItPostsAgain() {
        long now = System.currentTimeMillis();
        StatusBarNotification mail = sbn("com.example.mail", 1, now - 1000);
        LockScreenController lock = lock(mail);
        NotificationAdapter list = lock.getAdapter();
        await(() -> list.itemList.size() == 2);
        listener.get().onNotificationRemoved(mail); // as the system reports a clear all
        // Zero shows that the title row goes away together with the last group.
        await(() -> list.itemList.size() == 0);
        listener.get().onNotificationPosted(sbn("com.example.mail", 2, now));
        await(() -> list.itemList.size() == 2);
        View rows = (View) lock.views.rvNotification;
        // createBitmap needs a positive width and height, so this relies on the list having been
        // laid out. Drawing with native graphics runs the real bind path for the group that was
        // posted again.
        rows.draw(new Canvas(Bitmap.createBitmap(rows.getWidth(), rows.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals("t2", text(((ItemViewHolder) ((RecyclerView) rows).findViewHolderForAdapterPosition(2)).viewBinder.notification.binding.tvTitle));
    }

    @Test
    public void nowPlayingShowsOnTheLockScreen() {
        MediaSession session = new MediaSession(app, "player");
        MediaMetadata meta = new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Artist").putLong(MediaMetadata.METADATA_KEY_DURATION, 180000).build();
        // The stubbed controller is registered with the session manager, so the lock screen finds
        // it among the active sessions.
        MediaController controller = session.getController();
        shadowOf(controller).setMetadata(meta); // the shadow controller does not read its session
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(controller);
        // No notifications are seeded; the music card's data comes only from the registered
        // controller.
        LockScreenController lock = lock();
        // The card may be created after connect and starts hidden, so both its existence and its
        // visibility are polled.
        await(() -> lock.backgroundPresenter.musicLock != null && lock.backgroundPresenter.musicLock.getVisibility() == View.VISIBLE);
        MusicLock card = lock.backgroundPresenter.musicLock; // gone while nothing plays
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Song", text(card.binding.title));
        assertEquals("Artist", text(card.binding.content));
    }
}
