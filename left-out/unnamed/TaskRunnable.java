/*
 * Defers one boolean update to a later run. The kind byte picks what run does with the stored
 * target and flag: update connectivity state, apply a flag, record a custom click, set the default
 * data-collection state, or change a player flag. Each branch casts target to its own type, so the
 * target must match the kind it is paired with.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final boolean flag;
    public final Object target;
    public final byte kind;

    /**
     * A target that does not match what kind casts to in run throws ClassCastException only when
     * the task runs.
     */
    public TaskRunnable(Object o, boolean z, byte b) {
        this.kind = b;
        this.target = o;
        this.flag = z;
    }

    /**
     * Always uses kind 3, and a null controller fails here rather than later in run.
     */
    public TaskRunnable(CollectionController target, boolean flag) {
        this.kind = (byte)3;
        this.flag = flag;
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case (byte)0 -> {
                ConnectivityReceiver receiver = (ConnectivityReceiver)this.target;
                boolean t = this.flag;
                // This branch requires the main thread, and it notifies the listener only if the
                // enabled value actually changed.
                ThreadChecks.assertMainThread();
                ConnectivityState b = (ConnectivityState)receiver.state;
                boolean s = b.enabled;
                b.enabled = t;
                if (s != t) {
                    ((ConnectivityListener)b.listener).onConnectivityChanged(t);
                }
            }

            case (byte)1 -> ((FlagTarget)this.target).applyFlag(this.flag);
            case (byte)2 -> {
                NativeAdController controller = (NativeAdController)this.target;
                boolean flag = this.flag;
                AdViewHolder adView = controller.adView;
                if (adView == null) {
                    int a = zze.zza;
                    zzo.zzd("Ad should be associated with an ad view before calling recordCustomClickGesture()");
                } else {
                    // Sends a null first argument and 0 as the last one, and takes the asset and
                    // clickable view maps from the same ad view.
                    controller.clickReporter.reportClick((String)null, adView.getView(), controller.adView.assetViews(), controller.adView.clickableViews(), flag, controller.adContext(), 0);
                }
            }

            case (byte)3 -> {
                CollectionController controller = (CollectionController)this.target;
                MeasurementService service = (MeasurementService)controller.service;
                boolean f = service.isCollectionEnabled();
                Boolean b = service.defaultCollection;
                // A stored default of null counts as false. For example, null and a new flag of
                // false lead to the "already set" log.
                boolean z = b != null && service.defaultCollection;
                boolean t = this.flag;
                service.defaultCollection = t;
                // Logging an unchanged value does not stop the rest of the branch, so the state is
                // still refreshed.
                if (z == t) {
                    LoggerHolder logger = service.log;
                    MeasurementService.ensureInitialized(logger);
                    logger.verbose.logValue(t, "Default data collection state already set to");
                }

                boolean enabledNow = service.isCollectionEnabled();
                if (enabledNow == f || service.isCollectionEnabled() != (service.defaultCollection != null && service.defaultCollection)) {
                    LoggerHolder logger = service.log;
                    MeasurementService.ensureInitialized(logger);
                    logger.warning.logValues(t, f, "Default data collection is different than actual status");
                }

                // The controller refreshes on every pass through this branch, whichever log lines
                // ran.
                controller.refreshState();
            }

            // Covers any kind other than 0 to 3. Event 23 is queued and flushed only when the
            // player's flag really changes, so repeated equal values send no events.
            default -> {
                PlayerStateUpdater updater = (PlayerStateUpdater)this.target;
                boolean t = this.flag;
                String tag = PlayerLog.TAG;
                PlayerCore core = updater.player.core;
                if (core.flagEnabled != t) {
                    core.flagEnabled = t;
                    ListenerQueue listeners = core.listeners;
                    listeners.queueEvent(23, new FlagChangedEvent(t));
                    listeners.flushEvents();
                }
            }
        }
    }
}
