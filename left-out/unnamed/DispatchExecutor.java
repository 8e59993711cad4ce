/*
 * Executor that forwards each runnable to a target chosen by the kind byte: a DispatchHandler, the
 * handler inside a HandlerHolder, the main thread, a ServiceRuntime scheduler's worker, or a
 * TaskQueue. The target is stored as a plain Object and cast in execute, so the kind and the
 * object must agree.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final byte kind;
    public final Object target;

    /**
     * The no-argument form uses kind 3 on the main looper, which runs the runnable inline when the
     * caller is already on the main thread.
     */
    public DispatchExecutor() {
        kind = 3;
        target = new zzf(Looper.getMainLooper());
    }

    public DispatchExecutor(Looper looper) {
        kind = 0;
        target = new DispatchHandler(looper, (byte) 3);
    }

    /**
     * Kind 0 or 2 needs a DispatchHandler, 1 a HandlerHolder, 3 a zzf, 4 a RuntimeRef, and any
     * other value a TaskQueue.
     */
    public DispatchExecutor(Object obj, byte b) {
        kind = b;
        target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = kind;
        Object obj = target;
        switch (b) {
            case 0:
                ((DispatchHandler) obj).post(runnable);
                return;
            case 1:
                ((Handler) ((HandlerHolder) obj).handler).post(runnable);
                return;
            case 2:
                ((DispatchHandler) obj).post(runnable);
                return;
            case 3:
                // On the main thread the runnable runs synchronously, and a throwable is passed to
                // zzs.zzP and then rethrown to the caller. Other threads post it to the
                // main-looper handler.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        zzt.zzc();
                        zzs.zzP(zzt.zzh().e, th);
                        throw th;
                    }
                } else {
                    ((zzf) obj).post(runnable);
                }
                return;
            case 4:
                RuntimeRef runtimeRef = (RuntimeRef) obj;
                ServiceRuntime runtime = (ServiceRuntime) runtimeRef.runtime;
                Scheduler scheduler = runtime.scheduler;
                // The scheduler goes through ServiceRuntime.checkInitialized before runOnWorker is
                // called on it.
                ServiceRuntime.checkInitialized(scheduler);
                scheduler.runOnWorker(runnable);
                return;
            default:
                ((TaskQueue) obj).enqueue(runnable);
                return;
        }
    }
}
