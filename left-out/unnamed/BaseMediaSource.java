/*
 * Tracks the callers that share one media source and runs its lifecycle hooks as callers arrive
 * and leave. prepareSource registers a caller. On first use it binds the source to the calling
 * thread's looper and starts preparation; later callers get the timeline already known.
 * refreshSourceInfo stores a new timeline and pushes it to every registered caller. enableInternal
 * and disableInternal fire onEnabled and onDisabled only when the enabled set goes from empty to
 * non-empty or back. releaseSource resets shared state once the last caller leaves, and
 * releasePeriod tears down a progressive period's sample queues, loader and handler.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class for media sources that keeps track of their callers, the enabled callers, the
 * playback looper and the current timeline.
 */
public abstract class BaseMediaSource {
    /**
     * Every caller that has prepared and not yet released the source, in registration order;
     * refreshSourceInfo notifies them in this order.
     */
    public final ArrayList mediaSourceListeners =
            new ArrayList<>(/* initialCapacity= */ 1);
    /**
     * Callers currently enabled; its empty and non-empty transitions decide when onEnabled and
     * onDisabled fire.
     */
    public final HashSet enabledListeners = new HashSet<>(/* initialCapacity= */ 1);
    public Looper looper;
    public Timeline timeline;
    public PlayerId playerId;
    public TransferListener transferListener;

    public final EventDispatcher eventDispatcher = new EventDispatcher(new CopyOnWriteArrayList<>(), null);
    public final EventDispatcher drmEventDispatcher = new EventDispatcher(new CopyOnWriteArrayList<>(), null);

    /**
     * Starts preparing the source. Called when the first caller prepares it.
     */
    public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    /**
     * Called when the last caller has released the source.
     */
    public void releaseSourceInternal() {
    }

    /**
     * Stores the timeline and passes it to every caller.
     */
    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        int size = mediaSourceListeners.size();
        for (int i = 0; i < size; i++) {
            ((MediaSourceCaller) mediaSourceListeners.get(i)).onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * Called when the source is enabled and has added its first listener.
     */
    public void onEnabled() {
    }

    /**
     * Called when the source is disabled and has removed its last listener.
     */
    public void onDisabled() {
    }

    public void onReleased() {
    }

    public final void removeEventListener(MediaSourceEventListener eventListener) {
        ((CopyOnWriteArrayList<ListenerAndHandler>) eventDispatcher.listenerAndHandlers)
                .removeIf(holder -> holder.listener == eventListener);
    }

    public final void removeDrmEventListener(DrmSessionEventListener eventListener) {
        ((CopyOnWriteArrayList<DrmListenerAndHandler>) drmEventDispatcher.listenerAndHandlers)
                .removeIf(holder -> holder.listener == eventListener);
    }

    public final void prepareSource(
            MediaSourceCaller mediaSourceCaller,
            PlayerId playerId,
            TransferListener mediaTransferListener) {
        Looper myLooper = Looper.myLooper();
        // While a looper is bound, every prepare call must come from that same looper, so a call
        // from another thread's looper fails this check.
        Preconditions5.checkArgument(looper == null || looper == myLooper);

        this.playerId = playerId;
        transferListener = mediaTransferListener;

        // The timeline is read before the caller is added; a non-null value means preparation
        // already produced one that can be replayed to the newcomer.
        Timeline _timeline = timeline;
        mediaSourceListeners.add(mediaSourceCaller);
        // First caller: bind the looper and put the caller straight into the enabled set, so
        // onEnabled is not called for it, then start preparation.
        if (looper == null) {
            looper = myLooper;
            enabledListeners.add(mediaSourceCaller);
            prepareSourceInternal(mediaTransferListener);
        } else if (_timeline != null) {
            enableInternal(mediaSourceCaller);
            mediaSourceCaller.onSourceInfoRefreshed(/* source= */ this, _timeline);
        }
    }

    public final void enableInternal(MediaSourceCaller mediaSourceCaller) {
        Objects.requireNonNull(looper);
        // Example: with the set empty, adding A fires onEnabled; adding B while A is present fires
        // nothing.
        boolean wasDisabled = enabledListeners.isEmpty();
        enabledListeners.add(mediaSourceCaller);
        if (wasDisabled) {
            onEnabled();
        }
    }

    public final void disableInternal(MediaSourceCaller mediaSourceCaller) {
        boolean wasDisabled = enabledListeners.isEmpty();
        enabledListeners.remove(mediaSourceCaller);
        // onDisabled fires only when this removal empties a set that was non-empty; removing a
        // caller from an already empty set fires nothing.
        if (!wasDisabled && enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

    public final void releaseSource(MediaSourceCaller mediaSourceCaller) {
        mediaSourceListeners.remove(mediaSourceCaller);
        // After the last caller leaves, looper, timeline and player id are cleared so a later
        // prepareSource binds a looper and prepares again.
        if (mediaSourceListeners.isEmpty()) {
            looper = null;
            timeline = null;
            playerId = null;
            enabledListeners.clear();
            releaseSourceInternal();
        } else {
            disableInternal(mediaSourceCaller);
        }
    }

    public abstract void updateMediaItem(MediaItem mediaItem);

    public abstract MediaItem getMediaItem();

    public void enable() {
    }

    public void disable() {
    }

    public abstract MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    public void releasePeriod(MediaPeriod mediaPeriod) {
        // Every period passed here is cast to ProgressiveMediaPeriod, so other period types fail
        // the cast.
        var period = (ProgressiveMediaPeriod) mediaPeriod;
        // Sample queues are touched only when the period was prepared; each is pre-released and
        // its DRM session and format references are dropped.
        if (period.prepared) {
            for (SampleQueue sampleQueue : period.sampleQueues) {
                sampleQueue.preRelease();
                if (sampleQueue.currentDrmSession != null) {
                    sampleQueue.currentDrmSession = null;
                    sampleQueue.currentFormat = null;
                }
            }
        }
        var loader = period.loader;
        var loadTask = (LoadTask) loader.currentTask;
        // Cancels the in-flight load, if any, before the release task is queued.
        if (loadTask != null) loadTask.cancel(true);
        var executor = (ReleasableExecutor) loader.downloadExecutor;
        Runnable releaseTask = new MediaPeriodTask(period, (byte) 0);
        // The release task is queued before the executor's service is shut down, since an
        // ExecutorService rejects new tasks once shutdown is called.
        executor.execute(releaseTask);
        executor.executorService.shutdown();
        // Pending handler messages and the callback are dropped so nothing reaches the owner after
        // release.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }
}
