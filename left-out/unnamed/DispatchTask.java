/*
 * Runnable whose type byte picks one of three actions on the payload. Type 0 runs a timed seek on
 * an OggSeeker and records the run time. Type 1 logs and starts an upload. Any other type sends
 * one pending trigger notification by broadcast and then finishes the upload step. Each action
 * first calls prepare on its scheduler or executor.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class DispatchTask extends BaseTask {
    public final byte type;
    public final Object payload;


    /**
     * The first argument becomes payload and must have the type that the given type byte expects,
     * or run fails on the cast.
     */
    public DispatchTask(Object workSpec, AppComponents workManagerImpl, byte type) {
        super(workManagerImpl);
        this.type = type;
        this.payload = workSpec;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0: {
                OggSeeker oggSeeker = (OggSeeker) payload;
                ServiceHelper schedulers = ((ServiceHelper) oggSeeker.attachment);
                schedulers.prepare();
                MeasurementManager2 components = (MeasurementManager2) schedulers.manager;
                components.clock.getClass();
                // Passes the current elapsedRealtime to the seek; the tracker then records a
                // second elapsedRealtime reading as its last run time.
                oggSeeker.seek(SystemClock.elapsedRealtime(), false, false);
                Tracker listener = components.tracker;
                MeasurementManager2.validate(listener);
                components.clock.getClass();
                listener.setLastRun(SystemClock.elapsedRealtime());
                return;
            }
            case 1: {
                UploadScheduler schedulers = (UploadScheduler) payload;
                schedulers.prepare();
                MeasurementManager2 components = (MeasurementManager2) schedulers.manager;
                LoggerHolder logger = components.logger;
                MeasurementManager2.ensureLogger(logger);
                logger.log.info("Starting upload from DelayedRunnable");
                schedulers.uploader.upload();
                return;
            }
            default: {
                MeasurementService appMeasurementJobService = (MeasurementService) payload;
                appMeasurementJobService.getExecutor().prepare();
                // Takes the first pending entry, a package name. When none is left, only
                // finishUpload runs.
                String app = (String) appMeasurementJobService.pendingUris.pollFirst();
                if (app != null) {
                    ((DefaultClock) appMeasurementJobService.getClock()).getClass();
                    appMeasurementJobService.lastTriggerTime = SystemClock.elapsedRealtime();
                    appMeasurementJobService.getLogger().metrics.logTrigger(app, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(app);
                    Context context = appMeasurementJobService.app.context;
                    // Below API 34 a plain broadcast is sent. From API 34 on, the same intent goes
                    // out with a basic BroadcastOptions bundle.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastCompat.sendWithOptions(context, intent, BroadcastCompat.options(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                // Runs whether or not an entry was found.
                appMeasurementJobService.finishUpload();
            }
        }
    }
}
