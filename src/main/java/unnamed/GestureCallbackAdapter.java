/*
 * One adapter carries three callback roles over a single untyped target. Each method casts the
 * target to the type its role needs: ViewPassword for passcode entry, WebViewLike for zza, and
 * AdTimerHolder for zzdl and zzdm. Calling a method whose cast does not match the target throws
 * ClassCastException. zzdl pauses two timers and records the time each has left, and zzdm
 * reschedules them, both while holding the timers' lock.
 */
package unnamed;

import android.gesture.Gesture;
import android.gesture.Prediction;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.zzn;
import com.zalvabex.ilock.os.custom.view_lock.ViewPassword;
import com.zalvabex.ilock.os.item.ItemStatusLock;

import java.util.Iterator;
import java.util.concurrent.Future;

public final class GestureCallbackAdapter implements PasscodeCallback, zzn, WebViewStateListener {
    public final Object target;

    public GestureCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onPasscodeEntered(String str, Gesture gesture) {
        ViewPassword viewPassword = (ViewPassword) this.target;
        // When a gesture dialog is the current input, the gesture is judged and the string is
        // ignored. Otherwise the string is compared with the stored passcode.
        if (viewPassword.currentInput instanceof GestureLockDialog) {
            // Adds up the scores of every prediction the gesture store returns. For example, 1.4
            // and 1.2 sum to 2.6 and pass.
            Iterator<Prediction> it = viewPassword.gestureStore.recognize(gesture).iterator();
            double score = 0;
            while (it.hasNext()) {
                score += it.next().score;
            }
            // the gesture is accepted once the summed prediction scores reach 2.5
            if (score >= 2.5) {
                EndResultListener listenerHolder = viewPassword.passConfirm;
                // A passing gesture with no passConfirm set does nothing, and unlike the passcode
                // path below it never clears the input.
                if (listenerHolder != null) {
                    LockScreenController lockScreenController = (LockScreenController) listenerHolder.owner;
                    lockScreenController.onItemSelected(lockScreenController.currentMode);
                    return;
                }
                return;
            }
            viewPassword.currentInput.onWrongInput();
        } else if (str != null) {
            ItemStatusLock itemStatusLock = viewPassword.itemStatus;
            // With no itemStatus, the comparison is against null and always fails, so the input is
            // treated as wrong.
            if (str.equals(itemStatusLock != null ? itemStatusLock.getPasscode() : null)) {
                EndResultListener listenerHolder2 = viewPassword.passConfirm;
                if (listenerHolder2 != null) {
                    LockScreenController lockScreenController2 = (LockScreenController) listenerHolder2.owner;
                    // Reopens the controller's current mode. The input is cleared even when no
                    // passConfirm is set.
                    lockScreenController2.onItemSelected(lockScreenController2.currentMode);
                }
                viewPassword.currentInput.clearInput();
                return;
            }
            viewPassword.currentInput.onWrongInput();
        }
    }

    @Override
    public final void zza(boolean z, int i, String str, String str2) {
        WebViewLike webViewLike = (WebViewLike) this.target;
        webViewLike.resetState();
        webViewLike.zzP().refresh();
    }

    @Override
    public final void zzdl() {
        PausableTimers timers = ((AdTimerHolder) this.target).timers;
        synchronized (timers) {
            // Pausing twice in a row does nothing the second time, so the remaining times saved by
            // the first pause are kept.
            if (!timers.paused) {
                Future future = timers.firstFuture;
                // -1 marks a timer that had nothing pending, so zzdm will not reschedule it.
                if (future == null || future.isCancelled()) {
                    timers.firstRemaining = -1;
                } else {
                    timers.firstFuture.cancel(false);
                    // The time left is the deadline minus the current elapsed time. A deadline of
                    // 10000 at a current time of 7500 saves 2500. cancel(false) lets a task that
                    // is already running finish.
                    timers.firstRemaining = timers.firstDeadline - SystemClock.elapsedRealtime();
                }
                Future future2 = timers.secondFuture;
                if (future2 == null || future2.isCancelled()) {
                    timers.secondRemaining = -1;
                } else {
                    timers.secondFuture.cancel(false);
                    timers.secondRemaining = timers.secondDeadline - SystemClock.elapsedRealtime();
                }
                timers.paused = true;
            }
        }
    }

    @Override
    public final void zzdm() {
        PausableTimers timers = ((AdTimerHolder) this.target).timers;
        synchronized (timers) {
            if (timers.paused) {
                // Only a timer that had a positive time left and whose future is cancelled is
                // rescheduled, for exactly that time. A timer saved as -1 or 0 stays stopped.
                if (timers.firstRemaining > 0) {
                    Future future = timers.firstFuture;
                    if (future != null && future.isCancelled()) {
                        timers.scheduleFirst(timers.firstRemaining);
                    }
                }
                if (timers.secondRemaining > 0) {
                    Future future2 = timers.secondFuture;
                    if (future2 != null && future2.isCancelled()) {
                        timers.scheduleSecond(timers.secondRemaining);
                    }
                }
                // The paused flag is cleared whether or not anything was rescheduled.
                timers.paused = false;
            }
        }
    }
}
