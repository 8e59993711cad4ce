/*
 * Notification listener that passes notification changes and media-session state to the rest of
 * the app. Posted notifications that pass NotificationFilter, and every removed one, go out as
 * in-process broadcasts carrying status 14 or 15 and the StatusBarNotification. A lazily built
 * MediaSessionHolder tracks active sessions and audio devices while the listener is connected. Two
 * MediaActionReceivers handle music commands and screen on/off while the service lives.
 * Registrations made in onCreate and onListenerConnected are undone in onDestroy and
 * onListenerDisconnected.
 */
package com.zalvabex.ilock.os.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.GlobalState;
import unnamed.MediaActionReceiver;
import unnamed.MediaSessionHolder;
import unnamed.NotificationFilter;
import unnamed.ReceiverCompat;
import unnamed.UiActionTask;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ServiceNotification extends NotificationListenerService {
    public static final int defaultStatus = 0;
    /**
     * Holds the MediaSessionHolder, which the UiActionTask builds on the first getMediaState call;
     * onCreate triggers that first call.
     */
    public final Lazy lazyState;
    public final CoroutineScope serviceScope;
    public final MediaActionReceiver musicReceiver;
    public final MediaActionReceiver screenReceiver;

    public ServiceNotification() {
        UiActionTask initializer = new UiActionTask(this, (byte) 11);
        lazyState = LazyKt.lazy(initializer);
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // A SupervisorJob keeps one failing child coroutine from cancelling the others; the scope
        // runs on the IO dispatcher and is cancelled in onDestroy.
        this.serviceScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        this.musicReceiver = new MediaActionReceiver(this, (byte) 0);
        this.screenReceiver = new MediaActionReceiver(this, (byte) 1);
    }

    public final MediaSessionHolder getMediaState() {
        return (MediaSessionHolder) lazyState.getValue();
    }

    /**
     * LocalBroadcastManager delivers only to receivers in this process; the notification travels
     * in a Bundle under data_notification, next to the data_status code.
     */
    public final void sendStatusBroadcast(int status, StatusBarNotification sbn) {
        Intent intent = new Intent("com.zalvabex.ilock.os.action_change_setting");
        intent.putExtra("data_status", status);
        Bundle extras = new Bundle();
        extras.putParcelable("data_notification", sbn);
        intent.putExtras(extras);

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(this.musicReceiver, new IntentFilter("com.zalvabex.ilock.os.action_music"));

        MediaSessionHolder msh = this.getMediaState();
        // The holder's own context supplies the media router and audio manager, which the listener
        // connect and disconnect callbacks use later.
        Context ctx = msh.context;
        msh.mediaRouter = (MediaRouter) ctx.getSystemService(MEDIA_ROUTER_SERVICE);
        msh.audioManager = (AudioManager) ctx.getSystemService(AUDIO_SERVICE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        // Screen on and off broadcasts reach only receivers registered at runtime, so this
        // registration lasts for the life of the service and is undone in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerNotificationReceiver(this, this.screenReceiver, filter);
        } else {
            this.registerReceiver(this.screenReceiver, filter);
        }
    }

    @Override
    public final void onDestroy() {
        CoroutineScopeKt.cancel(this.serviceScope, null);

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(this.musicReceiver);
        this.unregisterReceiver(this.screenReceiver);

        MediaSessionHolder msh = this.getMediaState();
        // Pending position updates are removed so that the holder's handler runs nothing for a
        // destroyed service.
        msh.handler.removeCallbacks(msh.positionUpdater);

        super.onDestroy();
    }

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();

        MediaSessionHolder msh = this.getMediaState();
        Context ctx = msh.context;
        // Session access is set up here rather than in onCreate, because getActiveSessions accepts
        // this component only while it is an enabled notification listener; a null manager passes
        // null to updateActiveController.
        MediaSessionManager manager = (MediaSessionManager) ctx.getSystemService(MEDIA_SESSION_SERVICE);
        msh.sessionManager = manager;

        ComponentName component = new ComponentName(ctx, ServiceNotification.class);
        MediaSessionManager mgr = msh.sessionManager;
        msh.updateActiveController(mgr != null ? mgr.getActiveSessions(component) : null);

        mgr = msh.sessionManager;
        if (mgr != null) {
            mgr.addOnActiveSessionsChangedListener(msh.sessionsListener, component);
        }
        AudioManager am = msh.audioManager;
        if (am != null) {
            am.registerAudioDeviceCallback(msh.deviceCallback, null);
        }
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();

        MediaSessionHolder msh = this.getMediaState();
        // Now-playing info is cleared because sessions are no longer tracked, and both listeners
        // added on connect are removed.
        GlobalState.nowPlayingInfo.setValue(null);

        MediaSessionManager mgr = msh.sessionManager;
        if (mgr != null) {
            mgr.removeOnActiveSessionsChangedListener(msh.sessionsListener);
        }
        AudioManager am = msh.audioManager;
        if (am != null) {
            am.unregisterAudioDeviceCallback(msh.deviceCallback);
        }
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        // Only notifications accepted by NotificationFilter are broadcast. Removals below are sent
        // without that filter, so receivers can get status 15 for a notification that was never
        // reported with 14.
        if (sbn != null && NotificationFilter.shouldShow(sbn)) {
            this.sendStatusBroadcast(14, sbn);
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        if (sbn != null) {
            this.sendStatusBroadcast(15, sbn);
        }
    }
}
