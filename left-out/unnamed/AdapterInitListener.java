/*
 * Receives an adapter's initialization outcome through a binder transaction and records it.
 * onTransact sends code 2 to onSuccess and code 3, which carries an error string, to onFailure.
 * Both paths run under the lock given at construction and measure milliseconds since startTime.
 * They then update the initializer's status, tracker and logger, record the built InitEvent, and
 * complete the remote callback with TRUE or FALSE.
 */
package unnamed;

import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.zzt;

import java.util.Objects;

public final class AdapterInitListener extends BaseBinder implements AdapterInitializationCallback {
    public final Object lock;

    public final String adapterName;

    public final long startTime;

    public final InitEvent request;

    public final RemoteCallback callback;

    public final AdapterInitializer initializer;

    public AdapterInitListener(long startTime, Object lock, String str,
                               RemoteCallback callback, AdapterInitializer initializer, InitEvent request) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.lock = lock;
        this.adapterName = str;
        this.startTime = startTime;
        this.request = request;
        this.callback = callback;
        Objects.requireNonNull(initializer);
        this.initializer = initializer;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Codes other than 2 and 3 return false, so the transaction counts as unhandled; handled
        // codes write a no-exception reply.
        if (code == 2) {
            onSuccess();
        } else if (code != 3) {
            return false;
        } else {
            String string = data.readString();
            ParcelWriter.enforceNoDataAvail(data);
            onFailure(string);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onFailure(String str) {
        // The lock from the constructor serialises these updates with any other code holding the
        // same object, so status, tracker and recorded events stay consistent.
        synchronized (this.lock) {
            zzt.zzk();
            // Elapsed time in milliseconds, narrowed to int; for example a start of 10,000 and a
            // current reading of 10,250 gives 250.
            int elapsedRealtime = (int) (SystemClock.elapsedRealtime() - this.startTime);
            AdapterInitializer initializer = this.initializer;
            initializer.updateStatus(this.adapterName, elapsedRealtime, str, false);
            initializer.statusTracker.markFailed(this.adapterName, "error");
            initializer.statusLogger.logFailure(this.adapterName, "error");
            EventRecorder recorder = initializer.eventRecorder;
            InitEvent event = this.request;
            // The error text and failure flag go onto the request before it is built, so the
            // recorded event carries them.
            event.setErrorMessage(str);
            event.setSuccess(false);
            recorder.record(event.build());
            this.callback.complete(Boolean.FALSE);
        }
    }


    @Override
    public final void onSuccess() {
        synchronized (this.lock) {
            zzt.zzk();
            int elapsedRealtime = (int) (SystemClock.elapsedRealtime() - this.startTime);
            AdapterInitializer initializer = this.initializer;
            // Success passes an empty message and true, the mirror of the failure path.
            initializer.updateStatus(this.adapterName, elapsedRealtime, "", true);
            AdapterStatusTracker statusTracker = initializer.statusTracker;
            String str = this.adapterName;
            statusTracker.markReady(str);
            AdapterStatusLogger statusLogger = initializer.statusLogger;
            statusLogger.logReady(str);
            EventRecorder recorder = initializer.eventRecorder;
            InitEvent event = this.request;
            event.setSuccess(true);
            recorder.record(event.build());
            this.callback.complete(Boolean.TRUE);
        }
    }
}
