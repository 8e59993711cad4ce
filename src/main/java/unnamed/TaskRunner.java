/*
 * Packs many small deferred actions into one Runnable type. The kind byte, fixed at construction,
 * picks a branch in run, and each branch casts target and argument to the types it expects, so a
 * mismatched pair fails with ClassCastException when run is called. The branches chain serial
 * tasks, handle banner and interstitial ads, do lifecycle and fragment bookkeeping, hand off
 * providers, set up threads, record view heights, apply typefaces, save screen captures and tag
 * views.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.screen.ScreenRecordService;
import com.zalvabex.ilock.os.service.control.custom.PageView;
import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewTime;

import java.util.concurrent.Callable;

/**
 * Runnable whose work is selected by {@code kind}; {@code target} and
 * {@code argument} are interpreted according to that kind.
 */
public final class TaskRunner implements Runnable {

    /**
     * Values 0 to 18 each have their own case; any other value runs the view-tagging default
     * branch.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * The caller must pair kind with the target and argument types that the matching branch casts
     * to.
     */
    public TaskRunner(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always kind 6; the helper parameter is not stored and only selects this overload.
     */
    public TaskRunner(ViewBoundsHelper unused, View target, Rect argument) {
        kind = 6;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                SerialRunner got = (SerialRunner) target;
                Runnable rn = (Runnable) argument;
                // The finally block makes runNext happen even when the task throws, so one failure
                // does not stall the chain; the exception still propagates out of run.
                try {
                    rn.run();
                } finally {
                    got.runNext();
                }
            }
            case 1 -> {
                BannerAdHolder got = (BannerAdHolder) target;
                Factory rn = (Factory) argument;
                RelativeLayout container = got.container;
                // One mode clears the whole container and hides it; the other removes only the ad
                // view and leaves the container visible.
                if (!got.removeSingleView) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                } else {
                    container.removeView(got.getAdView());
                }
                // A null factory means no follow-up step.
                if (rn != null) {
                    rn.create();
                }
            }
            case 2 -> {
                ComponentActivity got = (ComponentActivity) target;
                androidx.activity.OnBackPressedDispatcher rn = (androidx.activity.OnBackPressedDispatcher) argument;
                // Registers a lifecycle observer that links the activity to its back-pressed
                // dispatcher.
                got.getLifecycle().addObserver(new BackInvokerObserver(rn, got, (byte) 0));
            }
            case 3 -> {
                DeferredProvider got = (DeferredProvider) target;
                ValueProvider rn = (ValueProvider) argument;
                // Only the first call can install a provider: it succeeds while the delegate is
                // still the empty placeholder, and any later call hits the illegal-state error.
                if (got.delegate == DeferredProvider.EMPTY_PROVIDER) {
                    Log2 log2;
                    // The handler is read and cleared and the delegate is replaced under the
                    // object's lock, so all three change together.
                    synchronized (got) {
                        log2 = got.handler;
                        got.handler = null;
                        got.delegate = rn;
                    }
                    log2.getClass();
                } else {
                    AcknowledgeParams.illegalState("provide() can be called only once.");
                }
            }
            case 4 -> {
                LazyValueSet got = (LazyValueSet) target;
                ValueProvider rn = (ValueProvider) argument;
                synchronized (got) {
                    // Until values exists, providers are queued; after that, each provider's
                    // result is added at once, and the lock makes the null check and the add one
                    // step.
                    if (got.values == null) {
                        got.pendingProviders.add(rn);
                    } else {
                        got.values.add(rn.get());
                    }
                }
            }
            case 5 -> {
                PriorityThreadFactory got = (PriorityThreadFactory) target;
                Runnable rn = (Runnable) argument;
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the task runs, so the task runs under them.
                android.os.Process.setThreadPriority(got.threadPriority);
                if (got.threadPolicy != null) {
                    StrictMode.setThreadPolicy(got.threadPolicy);
                }
                rn.run();
            }
            // This is the kind the two-argument constructor sets.
            case 6 -> ViewBoundsHelper.applyBounds((View) target, (Rect) argument);
            case 7 -> {
                TransitionEffect got = (TransitionEffect) target;
                SpecialEffectsController.Operation rn = (SpecialEffectsController.Operation) argument;
                // Completes the transition, then logs at verbose level (2) only when
                // FragmentManager logging is enabled for it.
                got.a();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + rn + " has completed");
                }
            }
            case 8 -> {
                Callable got = (Callable) target;
                ProductParams rn = (ProductParams) argument;
                // The callable's outcome goes to the ResultHandler in the params, either its
                // return value or any Exception it throws, so such an exception never leaves run.
                ResultHandler handler = (ResultHandler) rn.task;
                try {
                    handler.setResult(got.call());
                } catch (Exception e) {
                    handler.setException(e);
                }
            }
            // Records the measured height in the presenter; getHeight returns 0 if layout has not
            // happened yet.
            case 9 -> ((BackgroundPresenter) target).viewHeight = ((MusicLock) argument).getHeight();
            case 10 -> ((BackgroundPresenter) target).viewHeight = ((ViewContainer) argument).contentView.getHeight();
            case 11 -> {
                InterstitialAdManager got = (InterstitialAdManager) target;
                Factory rn = (Factory) argument;
                Activity activity = got.activity;
                Dialog dialog = got.loadingDialog;
                // For an activity that is finishing or destroyed, nothing is shown and the
                // callback is not stored.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The callback is stored on the manager before the ad is shown or the close
                // notification is sent.
                got.closeCallback = rn;
                InterstitialAd interstitialAd = got.interstitialAd;
                // Without a loaded ad, the close notification is sent directly with false.
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new AdContentCallback(got, (byte) 0));
                    InterstitialAd interstitialAd1 = got.interstitialAd;
                    if (interstitialAd1 != null) {
                        interstitialAd1.show(activity);
                    }
                } else {
                    got.notifyClosed(false);
                }
            }
            case 12 -> {
                JobInfoSchedulerService got = (JobInfoSchedulerService) target;
                JobParameters for_test = (JobParameters) argument;
                int ignored = JobInfoSchedulerService.s;
                // Marks the job finished with needsReschedule false, so the scheduler does not run
                // it again.
                got.jobFinished(for_test, false);
            }
            case 13 -> {
                PageView got = (PageView) target;
                BaseItemView for_test = (BaseItemView) argument;
                got.removeView(for_test);
            }
            case 14 -> ((ReportRequest) target).applyTypeface((Typeface) argument);
            case 15 -> {
                ScreenRecorder got = (ScreenRecorder) target;
                MediaProjection for_test = (MediaProjection) argument;
                // The output name is "screen_" followed by the current epoch milliseconds.
                got.outputPath = "screen_" + System.currentTimeMillis();
                try {
                    // If starting the capture or registering the stop callback throws, a short
                    // error toast is shown and run returns normally.
                    got.startCapture();
                    for_test.registerCallback(new ProjectionStopCallback(got), (Handler) got.mediaRecord);
                } catch (Exception e) {
                    Toast.makeText((ScreenRecordService) got.service, R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
            case 16 -> {
                ScreenRecorder got = (ScreenRecorder) target;
                Bitmap for_test = (Bitmap) argument;
                try {
                    // Saves the transformed bitmap when transform returns one and the original
                    // otherwise, then sends the resulting Uri to the handler as message what=1; if
                    // any step throws, no message is sent.
                    Bitmap processed = BitmapUtils.transform(for_test);
                    Uri rn;
                    if (processed != null) {
                        rn = ImageSaver.save(((ScreenRecordService) got.service).getApplicationContext(), processed, (String) got.outputPath);
                    } else {
                        rn = ImageSaver.save(((ScreenRecordService) got.service).getApplicationContext(), for_test, (String) got.outputPath);
                    }
                    Message message = new Message();
                    message.what = 1;
                    message.obj = rn;
                    ((Handler) got.mediaRecord).sendMessage(message);
                } catch (Exception e) {
                }
            }
            case 17 -> {
                SpecialEffectsController got = (SpecialEffectsController) target;
                SpecialEffectsController.Operation rn = (SpecialEffectsController.Operation) argument;
                // The operation is removed from both the pending and the running lists.
                OperationLists.pending(got).remove(rn);
                OperationLists.running(got).remove(rn);
            }
            case 18 -> {
                ViewTime got = (ViewTime) target;
                Typeface for_test = (Typeface) argument;
                // Calling invalidate makes the view redraw with the new typeface.
                got.textPaint.setTypeface(for_test);
                got.invalidate();
            }
            default -> {
                ViewTagger got = (ViewTagger) target;
                View[] rn = (View[]) argument;
                // An id of -1 turns that step off. A timestamp id tags each view with the current
                // System.nanoTime, a clear id resets that tag to null, and when both are set both
                // steps run in that order.
                if (got.timestampTagId != -1) {
                    for (View v : rn) {
                        v.setTag(got.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (got.clearTagId != -1) {
                    for (View v : rn) {
                        v.setTag(got.clearTagId, null);
                    }
                }
            }
        }
    }
}
