/*
 * Watches one ad's render and calls notifyOnce on the one-shot listener when the ad state, format,
 * impressions or a render delay allow it. onStart decides the path: state 4 goes to the fallback
 * listener, and format 2 with the delayed-close flag on waits on resultFuture. onAdShown completes
 * that future with true and onAdFailedToLoad completes it with an exception, while a task on the
 * scheduler bounds the wait. resultFuture and timeoutFuture are shared between these callbacks.
 * Both completing methods are synchronized on this, so the first to run completes the future and
 * later calls see isDone and return.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdRenderWatchdog
    implements AdCallbacks,
        LifecycleListener,
        AdStateCallbacks,
        AdEventCallbacks,
        ImpressionCallbacks {

  public final OneShotNotifier listener;
  public final AdConfig adState;
  public final ScheduledExecutorService scheduler;
  public final AdSettings executor;
  public final FallbackListener fallbackListener;
  public final String adapterClassName;

  /**
   * Completed at most once, by onAdShown with true or by onAdFailedToLoad with an exception. The
   * listener added in onStart runs on executor when it completes.
   */
  public final SettableFuture resultFuture = new SettableFuture();

  /**
   * Assigned only on the delayed branch of onStart, so every other path leaves it null and the
   * completing methods null-check it.
   */
  public ScheduledFuture timeoutFuture;
  /**
   * Flips from false to true once, so only the first qualifying full-screen impression can notify.
   */
  public final AtomicBoolean impressionRecorded = new AtomicBoolean();

  public AdRenderWatchdog(
      OneShotNotifier listener,
      AdConfig adState,
      ScheduledExecutorService scheduler,
      AdSettings executor,
      String adapterClassName,
      FallbackListener fallbackListener) {
    this.listener = listener;
    this.adState = adState;
    this.scheduler = scheduler;
    this.executor = executor;
    this.adapterClassName = adapterClassName;
    this.fallbackListener = fallbackListener;
  }

  @Override
  public final void onAdLoaded() {}

  @Override
  public final void checkAdState() {
    // State 3 suppresses the notification. For format 1 with the flag off, or with the flag on and
    // any other adapter, notifyOnce runs here. With the flag on and the matching adapter, nothing
    // happens here.
    if (adState.state != 3) {
      int formatType = adState.formatType;
      if (formatType == 0 || formatType == 1) {
        // With the full screen impression flag on, the AdMob adapter is handled in onImpressionRecorded.
        if (!(Boolean) zzba.zzc().getValue(AdFlags.FULL_SCREEN_IMPRESSION)
            || !adapterClassName.equals("com.google.ads.mediation.admob.AdMobAdapter")) {
          listener.notifyOnce();
          return;
        }
      }
    }
  }

  @Override
  public final void onRewardEarned(RewardItem reward, String customData, String serverSideVerificationId) {}

  /**
   * Synchronized with onAdShown so the isDone check and the completion cannot interleave between
   * the two callbacks.
   */
  @Override
  public final synchronized void onAdFailedToLoad(zze adError) {
    // The resultFuture has already been completed.
    if (resultFuture.isDone()) {
      return;
    }

    // Cancelled before completing, so a timeout task that has not started yet does not run after
    // the failure is recorded.
    if (timeoutFuture != null) {
      timeoutFuture.cancel(true);
    }
    resultFuture.setException(new Exception());
  }

  @Override
  public final void onImpressionRecorded(ImpressionData impressionData) {
    // Proceeds only when all three hold: the flag is on, the adapter name matches, and the
    // impression is full screen.
    if (!(Boolean) zzba.zzc().getValue(AdFlags.FULL_SCREEN_IMPRESSION)
        || !adapterClassName.equals("com.google.ads.mediation.admob.AdMobAdapter")
        || !impressionData.fullScreen) {
      return;
    }
    // Only the first full screen impression is reported.
    if (impressionRecorded.compareAndSet(false, true)
        && adState.state != 3) {
      com.google.android.gms.ads.internal.util.zze.zza("Full screen 1px impression occurred");
      listener.notifyOnce();
    }
  }

  @Override
  public final void onAdLeftApplication() {}

  @Override
  public final synchronized void onAdShown() {
    // State 4 notifies and returns before the future is touched, so on this path resultFuture is
    // not completed here.
    if (adState.state == 4) {
      listener.notifyOnce();
      return;
    }

    // The resultFuture has already been completed.
    if (resultFuture.isDone()) {
      return;
    }

    // Cancel the timeoutFuture and set the value in the shared resultFuture.
    if (timeoutFuture != null) {
      timeoutFuture.cancel(true);
    }
    resultFuture.set(true);
  }

  @Override
  public final void onAdClicked() {}

  @Override
  public final void onAdPaused() {}

  @Override
  public final void onAdResumed() {}

  @Override
  public final void onStart() {
    // State 3 does nothing at all. State 4 takes the fallback path with no timing.
    int state = adState.state;
    if (state != 3) {
      if (state == 4) {
        fallbackListener.onFallback();
        return;
      }

      if ((Boolean) zzba.zzc().getValue(AdFlags.DELAYED_CLOSE)
          && adState.formatType == 2) {
        int delayMillis = adState.renderDelayMs;
        // A zero delay notifies at once and schedules nothing, so timeoutFuture stays null.
        if (delayMillis == 0) {
          listener.notifyOnce();
          return;
        }

        // Wait for the result on the executor, bounded by the render delay.
        ResultCallback renderCallback = new ResultCallback(this, (byte) 21);
        // Registered before the timeout is scheduled, so a result that arrives first still reaches
        // the callback on executor.
        resultFuture.addListener(
            new CallbackListener(resultFuture, renderCallback, (byte) 0), executor);

        TimeoutTask timeoutTask = new TimeoutTask(this, (byte) 16);
        // Stored so onAdShown and onAdFailedToLoad can cancel it when they complete the future.
        timeoutFuture = scheduler.schedule(timeoutTask, delayMillis, TimeUnit.MILLISECONDS);
      }
    }
  }

  @Override
  public final void onStop() {}
}
