package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Notifies its listeners of ad results and errors, with an optional timeout. */
public final class TimeoutAdListener extends ListenerSet implements AdEventListener {

  public final ScheduledExecutorService scheduler;
  public ScheduledFuture<?> timeoutFuture;
  /**
   * done is read in onResult but never set in this file.
   */
  public boolean done = false;

  /**
   * @param listeners Listeners to be notified.
   * @param executor Executor for the listener callbacks.
   * @param scheduler Scheduler used for the timeout.
   */
  public TimeoutAdListener(
      AdListenerRegistry futureAdResult,
      Set<AdListener> listeners,
      AdSettings executor,
      ScheduledExecutorService scheduler) {
    super(listeners);
    this.scheduler = scheduler;

    configure(futureAdResult, executor);
  }

  /** Schedules the timeout task after the configured number of milliseconds. */
  public final void scheduleTimeout() {
    // The timeout value is read from the flag at each call, so a changed flag applies to the next
    // schedule.
    int timeoutMillis = (Integer) zzba.zzc().getValue(AdFlags.TIMEOUT_MILLIS);
    TimeoutTask timeoutRunnable = new TimeoutTask(this, (byte) 18);
    // A second call overwrites timeoutFuture, and the earlier task can then no longer be cancelled
    // through it.
    timeoutFuture =
        scheduler.schedule(timeoutRunnable, timeoutMillis, TimeUnit.MILLISECONDS);
  }

  /**
   * Unless the timeout has already fired, the timeoutFuture is cancelled and the listeners are
   * notified of the result.
   */
  @Override
  public final void onResult(AdResult adResult) {
    // Once done is true, results are dropped without notifying anyone.
    if (done) {
      return;
    }
    if (timeoutFuture != null) {
      // With mayInterruptIfRunning true, a timeout task that is already running is interrupted as
      // well.
      timeoutFuture.cancel(/* mayInterruptIfRunning= */ true);
    }

    Function<AdListener, Void> listenerWrapper = listener -> {
      listener.onAdLoaded(adResult);
      return null;
    };
    notifyListeners(listenerWrapper);
  }

  /** Notifies each listener of onAdFailedToLoad(adError). */
  @Override
  public final void onError(zze adError) {
    // Errors do not check done and do not cancel the timeout, so listeners can be told of an error
    // after a result.
    Function<AdListener, Void> errorWrapper = listener -> {
      listener.onAdFailedToLoad(adError);
      return null;
    };
    notifyListeners(
        errorWrapper);
  }

  @Override
  public final void onComplete() {
    Function<AdListener, Void> completeWrapper = listener -> {
      listener.onComplete();
      return null;
    };
    notifyListeners(completeWrapper);
  }

}
