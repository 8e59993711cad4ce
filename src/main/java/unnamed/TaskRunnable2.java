/*
 * Packs many small deferred actions into one Runnable. The byte kind, fixed at construction, picks
 * a branch of run(), and target is cast to whatever type that branch needs. The branches cover
 * recreating an Activity, stepping spring animations for one frame, reconnecting a billing client,
 * loading emoji font metadata, sending deferred lifecycle events, tearing down screen projection,
 * and hiding, clearing or detaching views. Both fields are final, so one instance can be posted
 * again and again; the animation branch reposts its handler's frame runnable every frame. A target
 * of the wrong type for its kind fails with ClassCastException only when run() executes.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;
import com.zalvabex.ilock.os.custom.glass.LiquidLayoutEdit;
import com.zalvabex.ilock.os.custom.view.ViewShowFragment;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.screen.ScreenRecordService;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.lockscreen.time.GlassTextPrototypeView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TaskRunnable2 implements Runnable {
    /**
     * Values 0 to 27 have their own cases; any other byte value takes the default branch.
     */
    public final byte kind;
    /**
     * The object acted on; the type it must have depends on kind.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 recreates the Activity unless it is already finishing. From API 28 on, a
                // plain recreate() is used.
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.handler;
                    Method method = ActivityRecreator.method;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else {
                        // Below API 28 the reflective path is tried only when at least one hook
                        // was found. On API 26 and 27 it also needs the reflected method.
                        // Otherwise, or after any exception, control falls through to the plain
                        // recreate() below.
                        if ((!(Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) || method != null) && (ActivityRecreator.primaryHook != null || ActivityRecreator.fallbackHook != null)) {
                            try {
                                // The thread record and token are read through reflected fields.
                                // If either one is null, the reflective path is skipped.
                                Object obj2 = ActivityRecreator.threadRecordField.get(activity);
                                if (obj2 != null) {
                                    Object obj3 = ActivityRecreator.tokenField.get(activity);
                                    if (obj3 != null) {
                                        Application application = activity.getApplication();
                                        // The lifecycle callbacks are registered before
                                        // recreating, and a task carrying the thread record is
                                        // posted to the handler. The unregister task is posted in
                                        // finally, so the callbacks are removed even if invoke
                                        // throws.
                                        RecreatorCallbacks lifecycleCallbacks = new RecreatorCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        handler.post(new PostTask(lifecycleCallbacks, obj2, (byte) 1));
                                        try {
                                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                                                // On API 26 and 27 the reflected method is invoked
                                                // on the token with the thread record and fixed
                                                // null, zero and false arguments, instead of calling
                                                // recreate().
                                                method.invoke(obj3, obj2, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new UnregisterCallbacksTask(application, lifecycleCallbacks, (byte) 1));
                                        }
                                        // Returning here stops the fallback recreate() below from
                                        // running a second time.
                                        return;
                                    }
                                }
                            } catch (Throwable th) {
                                // any failure falls back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 1:
                // Kind 1 runs one animation frame over the handler's callbacks list. uptimeMillis
                // becomes each animation's frame time, and the later uptimeMillis2 is compared
                // against delayed start times.
                AnimationHandler animationAreaHandler = (AnimationHandler) ((AnimationHandler) this.target).source.handler;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList arrayList = animationAreaHandler.callbacks;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                for (int i = 0; i < arrayList.size(); i++) {
                    DynamicAnimation dynamicAnimation = (DynamicAnimation) arrayList.get(i);
                    // Null entries are slots of animations that already ended. They are skipped
                    // here and compacted after the loop.
                    if (dynamicAnimation != null) {
                        Long l = (Long) animationAreaHandler.delayedStartTimes.get(dynamicAnimation);
                        // An animation whose delayed start time has not passed yet (start time >=
                        // now) sits out this frame. Once the time has passed, its entry is removed
                        // so it is not checked again.
                        if (l != null) {
                            if (l.longValue() >= uptimeMillis2) {
                                continue;
                            }
                            animationAreaHandler.delayedStartTimes.remove(dynamicAnimation);
                        }
                        long j = dynamicAnimation.lastFrameTime;
                        // A lastFrameTime of 0 marks the first frame: the time is recorded and the
                        // current value is published without stepping the spring.
                        if (j == 0) {
                            dynamicAnimation.lastFrameTime = uptimeMillis;
                            dynamicAnimation.updateValueAndVelocity(dynamicAnimation.value);
                        } else {
                            dynamicAnimation.lastFrameTime = uptimeMillis;
                            float f = AnimationHandler.getInstance().durationScale;
                            // The elapsed time is divided by the animator duration scale. For
                            // example, 16 ms elapsed gives a 32 ms step at scale 0.5 and an 8 ms
                            // step at scale 2.0. A scale of 0 uses Integer.MAX_VALUE instead of
                            // dividing by zero.
                            long j2 = f == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - j) / f);
                            SpringForce springForce = dynamicAnimation.spring;
                            float f2 = dynamicAnimation.value;
                            float f3 = dynamicAnimation.velocity;
                            boolean z = true;
                            // An end request jumps straight to the final position, applying any
                            // pending position first, with zero velocity. z stays true, so the
                            // animation finishes this frame.
                            if (dynamicAnimation.endRequested) {
                                if (dynamicAnimation.pendingPosition != Float.MAX_VALUE) {
                                    dynamicAnimation.spring.finalPosition = dynamicAnimation.pendingPosition;
                                    dynamicAnimation.pendingPosition = Float.MAX_VALUE;
                                }
                                dynamicAnimation.value = (float) dynamicAnimation.spring.finalPosition;
                                dynamicAnimation.velocity = 0.0f;
                                dynamicAnimation.endRequested = false;
                            } else {
                                // A pending final position is applied halfway through the step.
                                // The spring runs half the step toward the old target, then the
                                // rest toward the new one. For example, 16 ms becomes two 8 ms
                                // updates, and 17 ms also becomes 8 plus 8 because of integer
                                // division.
                                if (dynamicAnimation.pendingPosition != Float.MAX_VALUE) {
                                    long j3 = j2 / 2;
                                    MassState c = springForce.updateValues(f2, f3, j3);
                                    dynamicAnimation.spring.finalPosition = dynamicAnimation.pendingPosition;
                                    dynamicAnimation.pendingPosition = Float.MAX_VALUE;
                                    MassState c2 = dynamicAnimation.spring.updateValues(c.value, c.velocity, j3);
                                    dynamicAnimation.value = c2.value;
                                    dynamicAnimation.velocity = c2.velocity;
                                } else {
                                    MassState c3 = springForce.updateValues(f2, f3, j2);
                                    dynamicAnimation.value = c3.value;
                                    dynamicAnimation.velocity = c3.velocity;
                                }
                                dynamicAnimation.value = Math.max(dynamicAnimation.value, -3.4028235E38f);
                                dynamicAnimation.value = Math.min(dynamicAnimation.value, Float.MAX_VALUE);
                                float f4 = dynamicAnimation.value;
                                float f5 = dynamicAnimation.velocity;
                                SpringForce springForce2 = dynamicAnimation.spring;
                                // The animation is done only when both |velocity| is below
                                // velocityThreshold and its distance to the final position is
                                // below valueThreshold. It then snaps exactly onto the target with
                                // zero velocity. Otherwise z becomes false and the animation keeps
                                // running.
                                if (!(Math.abs(f5) < springForce2.velocityThreshold) || !(Math.abs(f4 - ((float) springForce2.finalPosition)) < springForce2.valueThreshold)) {
                                    z = false;
                                } else {
                                    dynamicAnimation.value = (float) dynamicAnimation.spring.finalPosition;
                                    dynamicAnimation.velocity = 0.0f;
                                }
                            }
                            dynamicAnimation.value = Math.min(dynamicAnimation.value, Float.MAX_VALUE);
                            dynamicAnimation.value = Math.max(dynamicAnimation.value, -3.4028235E38f);
                            dynamicAnimation.updateValueAndVelocity(dynamicAnimation.value);
                            // On finish, the animation is marked not running and its delayed start
                            // is dropped. Its slot in callbacks is set to null and listDirty is
                            // raised, rather than the entry being removed, so list indices stay
                            // stable while the pass iterates over it.
                            if (z) {
                                ArrayList<?> arrayList2 = dynamicAnimation.endListeners;
                                dynamicAnimation.running = false;
                                AnimationHandler animationAreaHandler2 = AnimationHandler.getInstance();
                                animationAreaHandler2.delayedStartTimes.remove(dynamicAnimation);
                                ArrayList arrayList3 = animationAreaHandler2.callbacks;
                                int indexOf = arrayList3.indexOf(dynamicAnimation);
                                if (indexOf >= 0) {
                                    arrayList3.set(indexOf, null);
                                    animationAreaHandler2.listDirty = true;
                                }
                                dynamicAnimation.lastFrameTime = 0L;
                                for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                                    if (arrayList2.get(i2) != null) {
                                        throw MathUtil.createIndexException(i2, arrayList2);
                                    }
                                }
                                // Null end listeners are pruned back to front, so each removal
                                // leaves the indices still to be visited unchanged.
                                for (int size = arrayList2.size() - 1; size >= 0; size--) {
                                    if (arrayList2.get(size) == null) {
                                        arrayList2.remove(size);
                                    }
                                }
                            }
                        }
                    }
                }
                // After the pass, null slots are removed back to front. If the list is then empty
                // on API 33 and later, the duration-scale listener is unregistered and its holder
                // is cleared.
                if (animationAreaHandler.listDirty) {
                    for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                        if (arrayList.get(size2) == null) {
                            arrayList.remove(size2);
                        }
                    }
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ProductDetailsParams productDetailsParams = animationAreaHandler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) productDetailsParams.value);
                        productDetailsParams.value = null;
                    }
                    animationAreaHandler.listDirty = false;
                }
                // While any animation remains, frameRunnable is posted as the next Choreographer
                // frame callback. Frames therefore keep coming only as long as there is work to
                // do.
                if (arrayList.size() > 0) {
                    ChoreographerWrapper choreographerWrapper = animationAreaHandler.choreographerWrapper;
                    TaskRunnable2 taskRunnable2 = animationAreaHandler.frameRunnable;
                    ((Choreographer) choreographerWrapper.choreographer).postFrameCallback(new FrameCallback(taskRunnable2));
                    return;
                }
                return;
            case 2:
                // Kind 2 starts a billing connection, passing the manager's state listener, only
                // when the client is not already ready. A ready client is left as it is.
                BillingManager billingManager = (BillingManager) this.target;
                BillingClient billingClient = (BillingClient) billingManager.client;
                if (!billingClient.isReady()) {
                    billingClient.startConnection((TypedHolder) billingManager.stateListener);
                    return;
                }
                return;
            case 3:
                ((CarouselInternals) this.target).o0();
                return;
            case 4:
                // Kind 4 runs the pending runnable at most once. It is cleared only after it
                // returns normally, so running this task again does nothing.
                RunnableHolder runnableHolder = (RunnableHolder) this.target;
                Runnable runnable = runnableHolder.pending;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pending = null;
                    return;
                }
                return;
            case 5:
                TaskQueue.drain((TaskQueue) this.target);
                return;
            case 6:
                EventDispatcher.dispatch(4, (ArrayList) this.target);
                return;
            case 7:
                // Kind 7 loads emoji font metadata. It stops early, checking under the lock, when
                // no callback is registered.
                FontMetadataLoader fontLoader = (FontMetadataLoader) this.target;
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo c4 = fontLoader.fetchFont();
                    int i3 = c4.getResultCode();
                    if (i3 == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes a RuntimeException, which the outer
                    // catch reports through onFailed.
                    if (i3 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i3 + ")");
                    }
                    MetadataRepo pe;
                    try {
                        int i4 = EmojiConstants.version;
                        // The trace sections nest: buildTypeface encloses createFromFontInfo and
                        // MetadataRepo.create. Each endSection sits in a finally, so the sections
                        // stay balanced when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface b;
                        try {
                            b = TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{c4}, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file is memory-mapped from the result's URI. A null map or a
                        // null typeface aborts with an exception, which also reaches onFailed.
                        MappedByteBuffer mapFile = (MappedByteBuffer) TypefaceCompatUtil.mmap(fontLoader.context, null, c4.getUri());
                        if (mapFile == null || b == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            pe = MetadataRepo.create(b, mapFile);
                        } finally {
                            int i5 = EmojiConstants.version;
                            Trace.endSection();
                        }
                    } finally {
                        int i6 = EmojiConstants.version;
                        Trace.endSection();
                    }
                    // The callback is read again under the lock and is called only if it is still
                    // set. Both success and failure end with cleanup().
                    synchronized (fontLoader.lock) {
                        ResultCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(pe);
                        }
                    }
                    fontLoader.cleanup();
                    return;
                } catch (Throwable th3) {
                    synchronized (fontLoader.lock) {
                        ResultCallback callback2 = fontLoader.callback;
                        if (callback2 != null) {
                            callback2.onFailed(th3);
                        }
                    }
                    fontLoader.cleanup();
                }
                return;
            case 8:
                // Kind 8, when a coroutine scope exists, launches a TextRefresh on
                // Dispatchers.Default and does nothing else here. Without a scope, the shadow
                // bitmap is recycled and dropped, the content is rebuilt, and the view is
                // re-measured and redrawn synchronously.
                GlassTextPrototypeView glassTextPrototypeView = (GlassTextPrototypeView) this.target;
                CoroutineScope coroutineScope = glassTextPrototypeView.scope;
                if (coroutineScope != null) {
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TextRefresh(glassTextPrototypeView, null, (byte) 4));
                    return;
                }
                ShadowBitmap shadowBitmap = glassTextPrototypeView.shadowBitmap;
                if (shadowBitmap != null) {
                    shadowBitmap.bitmap.recycle();
                }
                glassTextPrototypeView.shadowBitmap = null;
                glassTextPrototypeView.content = glassTextPrototypeView.buildContent();
                glassTextPrototypeView.requestLayout();
                glassTextPrototypeView.invalidate();
                return;
            case 9:
                ((Releasable) this.target).release();
                return;
            case 10:
                ((ScalableView) this.target).setScale(1.0F, 1.0F);
                return;
            case 11:
                ((Refresher) this.target).refresh();
                return;
            case 12:
                ((BindingPanelView) this.target).getBinding().getRoot().setVisibility(View.GONE);
                return;
            case 13:
                // Kind 13 sends ON_PAUSE only when resumedCount is 0. It then sends ON_STOP only
                // when startedCount is 0 and a pause was sent, so a stop is never sent without a
                // pause before it.
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.target;
                LifecycleRegistry lifecycleRegistry = lifecycleHolder.registry;
                if (lifecycleHolder.resumedCount == 0) {
                    lifecycleHolder.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleHolder.startedCount == 0 && lifecycleHolder.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleHolder.stopSent = true;
                    return;
                }
                return;
            case 14:
                // Kind 14 marks the state finished before reporting error 2 to the loader, so the
                // state reads as finished even when no loader is attached.
                LocationState resultHolder = (LocationState) this.target;
                resultHolder.finished = true;
                LocationResultHandler loader = resultHolder.loader;
                if (loader != null) {
                    loader.onError(2);
                    return;
                }
                return;
            case 15:
                // Kind 15 stops the recorder's MediaProjection, but only if one was obtained.
                MediaProjection mediaProjection = (MediaProjection) ((ScreenRecorder) this.target).projection;
                if (mediaProjection != null) {
                    mediaProjection.stop();
                    return;
                }
                return;
            case 16:
                // Kind 16 releases the virtual display, detaches the image listener, then
                // unregisters this callback from the projection. The projection is not
                // null-checked, so it must exist when this runs.
                ProjectionStopCallback recorderCallback = (ProjectionStopCallback) this.target;
                ScreenRecorder screenRecorder = recorderCallback.recorder;
                VirtualDisplay virtualDisplay = (VirtualDisplay) screenRecorder.virtualDisplay;
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                }
                ImageReader imageReader = (ImageReader) screenRecorder.reader;
                if (imageReader != null) {
                    imageReader.setOnImageAvailableListener(null, null);
                }
                ((MediaProjection) screenRecorder.projection).unregisterCallback(recorderCallback);
                return;
            case 17:
                ServiceAccessibility serviceAccessibility = (ServiceAccessibility) this.target;
                int i6 = ServiceAccessibility.defaultIndex;
                // API 28 and up uses the global screenshot action; older levels use the app's own
                // recording handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    serviceAccessibility.performGlobalAction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT);
                    return;
                } else {
                    serviceAccessibility.handleRecording(1);
                    return;
                }
            case 18:
                // Kind 18 clears the posted flag first, so another settle can be posted. If the
                // sheet animator is still settling, the sheet settles to targetState. Otherwise
                // targetState is passed to the behavior only when its h field equals 2.
                SideSheetHolder sideSheetHolder = (SideSheetHolder) this.target;
                sideSheetHolder.posted = false;
                SideSheetInternals sideSheetBehavior = (SideSheetInternals) sideSheetHolder.behavior;
                SheetAnimator sheetAnimator = sideSheetBehavior.i;
                if (sheetAnimator != null) {
                    if (sheetAnimator.isSettling()) {
                        sideSheetHolder.settle(sideSheetHolder.targetState);
                        return;
                    }
                }
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(sideSheetHolder.targetState);
                    return;
                }
                return;
            case 19:
                // Kind 19 detaches the view only when its parent is a ViewGroup. A detached view,
                // or one with any other kind of parent, is left alone.
                View view = ((ViewHolderWrapper) this.target).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 20:
                ((InvalidatingView) this.target).invalidate();
                return;
            case 21:
                // Kind 21 hides the edit screen, empties its content layout and, if a callback is
                // set, calls onSetDefaultMode().
                ViewEditLockScreen viewEditLockScreen = (ViewEditLockScreen) this.target;
                viewEditLockScreen.setVisibility(View.GONE);
                ((LiquidLayoutEdit) viewEditLockScreen.viewHolder.content).getViewGroup().removeAllViews();
                EditListener lockCallback = viewEditLockScreen.callback;
                if (lockCallback != null) {
                    lockCallback.onSetDefaultMode();
                    return;
                }
                return;
            case 22:
                ((LockNumberView) this.target).clearInput();
                return;
            case 23:
                ((PatternLockDialog) this.target).clearInput();
                return;
            case 24:
                // Kind 24 hides the view before calling the listener's create(), and calls it only
                // if a listener is set.
                NightShiftView animatedView = (NightShiftView) this.target;
                animatedView.setVisibility(View.GONE);
                Factory animationListener = animatedView.listener;
                if (animationListener != null) {
                    animationListener.create();
                    return;
                }
                return;
            case 25:
                // Kind 25 reaches the service through the window's listener. The overlay is
                // removed only when it is flagged as shown, and the flag is cleared first, so a
                // repeat run skips removal. An IllegalStateException from removeView is ignored.
                // The service stops in every case.
                ScreenRecordService screenRecordService = (ScreenRecordService) ((EndResultListener) ((WindowHolder) this.target).window.listener).service;
                if (screenRecordService.isOverlayShown) {
                    screenRecordService.isOverlayShown = false;
                    screenRecordService.floatingView.setVisibility(View.GONE);
                    try {
                        screenRecordService.windowManager.removeView(screenRecordService.floatingView);
                    } catch (IllegalStateException unused) {
                    }
                }
                screenRecordService.stopSelf();
                return;
            case 26:
                // Kind 26 always disables dragging. Only when an item mode is set does it give
                // haptic feedback that ignores the global setting and report the selection to the
                // page result, if there is one.
                ArcView arcView = (ArcView) this.target;
                arcView.dragDisabled = true;
                ItemMode itemMode2 = arcView.getItemMode();
                if (itemMode2 != null) {
                    arcView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    PageResult pageResult = arcView.getPageResult();
                    if (pageResult != null) {
                        pageResult.notifySelected(itemMode2, arcView);
                        return;
                    }
                    return;
                }
                return;
            case 27:
                ViewShowFragment viewShowFragment = (ViewShowFragment) this.target;
                viewShowFragment.setVisibility(View.GONE);
                viewShowFragment.removeAllViews();
                return;
            default:
                // Every kind without its own case lands here, so such a task needs a
                // WorkInitializer target. It posts a CameraCallback onto the initializer's main
                // handler.
                WorkInitializer pe2 = (WorkInitializer) this.target;
                ((MainHandler) pe2.handler).post(new CameraCallback(pe2, (byte) 24));
                return;
        }
    }

    /**
     * The arguments come as target first, then kind, which is the reverse of the field declaration
     * order.
     */
    public TaskRunnable2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
