/*
 * Runs one of several unrelated background jobs, chosen by the byte type fixed at construction: a
 * traced emoji load, message-digest setup behind a latch, a log ping, quitting the current looper,
 * caching the real screen size, a full visibility scan of tracked ad views that queues JSON state
 * for publishing, rescheduling that scan on a handler, and a check that kills the process when it
 * sits in the background. Several types do nothing. Cases that fall through land on a return, so
 * each run performs at most one job. Shared state lives in static fields of other classes, which
 * the cases read and update in place.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Ready-made instances for types 1, 3, 6 and 7; since run depends only on type, one instance
     * can be posted or reused any number of times.
     */
    public static final BackgroundTask EMOJI_INIT = new BackgroundTask((byte) 1);
    public static final BackgroundTask AD_SESSION = new BackgroundTask((byte) 3);
    public static final BackgroundTask PROCESS_REAPER = new BackgroundTask((byte) 6);
    public static final BackgroundTask LOOPER_QUIT = new BackgroundTask((byte) 7);
    /**
     * Selects the case in run; values with no case of their own, such as 16, reach the default
     * branch.
     */
    public final byte type;

    /**
     * The loader argument is not used; every instance built this way has type 16 and so runs the
     * default process-reaper branch.
     */
    public BackgroundTask(ExperimentConfigLoader loader) {
        this((byte) 16);
    }

    public BackgroundTask(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                return;
            // Type 1 brackets the load in a named trace section; the finally block ends that
            // section both on the normal return and when load throws.
            case 1: {
                try {
                    int mode = TraceConfig.mode;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // The load is skipped when no instance has been installed yet, but the trace
                    // section is still opened and closed.
                    if (EmojiSupport.instance != null) {
                        EmojiSupport.get().load();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            }
            // Types 2 and 3 leave the switch and do nothing; this includes the shared AD_SESSION
            // instance.
            case 2:
            case 3:
                break;
            case 4: {
                try {
                    // A missing algorithm is swallowed and leaves messageDigest unset, but the
                    // latch is still counted down on that path, on success, and before any other
                    // throwable is rethrown, so threads waiting on it are always released.
                    DigestHolder.messageDigest = MessageDigest.getInstance("");
                } catch (NoSuchAlgorithmException unused) {
                } catch (Throwable th) {
                    DigestHolder.readyLatch.countDown();
                    throw th;
                }
                DigestHolder.readyLatch.countDown();
                return;
            }
            // Type 6 logs and then falls through to the return of case 5.
            case 6: {
                List entries = PingRegistry.entries;
                DebugLog.log("Pinged SB successfully.");
            }
            case 5:
                return;
            case 7: {
                // Quits the looper of the thread running this task, so the task must run on a
                // looper thread; elsewhere myLooper returns null and the call throws.
                Looper.myLooper().quit();
                return;
            }
            // Type 11 stores the display's real size, including system decorations, only when a
            // window manager is available, then falls through to the return of case 8.
            case 11: {
                Point point = null;
                if (ScreenMetrics.windowManager != null) {
                    point = new Point(0, 0);
                    ScreenMetrics.windowManager.getDefaultDisplay().getRealSize(point);
                }
                if (point != null) {
                    ScreenMetrics.screenSize = point;
                }
            }
            case 8:
            case 9:
            case 10:
                return;
            case 12: {
                // Scans the tracked ad views and queues their visibility state for publishing.
                ViewTreeScanner scanner = ViewTreeScanner.instance;
                // The cache's working sets are filled during this pass and cleared at its end, so
                // each run starts from empty collections.
                SessionViewCache cache = scanner.viewCache;
                HashSet visibleSessionIds = (HashSet) cache.visibleSessionIds;
                StatePublisher publisher = scanner.statePublisher;
                SerialTaskQueue queue = (SerialTaskQueue) publisher.taskQueue;
                scanner.visitedViews.clear();
                for (Iterator it = Collections.unmodifiableCollection(SessionRegistry.instance.sessions).iterator(); it.hasNext();) {
                    TrackedSession session = (TrackedSession) it.next();
                }
                System.nanoTime();
                HashMap notVisibleReasons = (HashMap) cache.notVisibleReasons;
                HashMap obstructionViews = (HashMap) cache.obstructionViews;
                HashMap viewToSessionId = (HashMap) cache.viewToSessionId;
                HashSet ancestorViews = (HashSet) cache.ancestorViews;
                HashSet pipSessionIds = (HashSet) cache.pictureInPictureSessionIds;
                HashSet hiddenSessionIds = (HashSet) cache.hiddenSessionIds;
                HashMap hiddenSessionViews = (HashMap) cache.hiddenSessionViews;
                SessionRegistry registry = SessionRegistry.instance;
                if (registry != null) {
                    for (Iterator sessionIterator = Collections.unmodifiableCollection(registry.sessions).iterator(); sessionIterator.hasNext();) {
                        TrackedSession session = (TrackedSession) sessionIterator.next();
                        // The session holds its view weakly; a collected view yields null, and the
                        // session is then recorded as hidden with no view.
                        View view = (View) session.viewRef.get();
                        String sessionId = session.sessionId;
                        // Sessions not yet started, or already finished, are skipped entirely;
                        // every other session ends up visible, hidden, or, when only window focus
                        // is missing, in neither set.
                        if (session.started && !session.finished) {
                            if (view != null) {
                                Context context = view.getContext();
                                Activity activity;
                                // Unwraps ContextWrapper layers until an Activity turns up; a
                                // context that is not a wrapper at any step gives no activity, and
                                // so no picture-in-picture check.
                                while (true) {
                                    if (!(context instanceof ContextWrapper)) {
                                        activity = null;
                                        break;
                                    }
                                    if (context instanceof Activity) {
                                        activity = (Activity) context;
                                        break;
                                    }
                                    context = ((ContextWrapper) context).getBaseContext();
                                }
                                boolean inPictureInPictureMode;
                                if (activity != null) {
                                    inPictureInPictureMode = activity.isInPictureInPictureMode();
                                } else {
                                    inPictureInPictureMode = false;
                                }
                                if (inPictureInPictureMode) {
                                    pipSessionIds.add(sessionId);
                                }
                                String reason;
                                // Reasons are checked in order: a detached view fails first, then
                                // a view without window focus (unless it is in
                                // picture-in-picture), then any view in its ancestor chain that
                                // reports a not-visible reason.
                                if (!view.isAttachedToWindow()) {
                                    reason = "notAttached";
                                } else {
                                    boolean hasWindowFocus = view.hasWindowFocus();
                                    WeakHashMap focusStates = (WeakHashMap) cache.windowFocusStates;
                                    Boolean cachedNoFocus;
                                    // A focused view drops its cache entry. An unfocused view
                                    // reuses its cached flag or stores false, so it goes on to the
                                    // ancestor walk unless an entry of true is already cached.
                                    if (hasWindowFocus) {
                                        focusStates.remove(view);
                                        cachedNoFocus = Boolean.FALSE;
                                    } else if (focusStates.containsKey(view)) {
                                        cachedNoFocus = (Boolean) focusStates.get(view);
                                    } else {
                                        cachedNoFocus = Boolean.FALSE;
                                        focusStates.put(view, cachedNoFocus);
                                    }
                                    if (!cachedNoFocus || inPictureInPictureMode) {
                                        // Walks from the view up through each View parent and
                                        // stops at the first one with a not-visible reason; the
                                        // chain's views are added to ancestorViews only when the
                                        // whole chain passes, so a chain cut short adds nothing.
                                        HashSet chain = new HashSet<>();
                                        View current = view;
                                        while (true) {
                                            if (current == null) {
                                                ancestorViews.addAll(chain);
                                                reason = null;
                                                break;
                                            }
                                            reason = ViewVisibility.getNotVisibleReason(current);
                                            if (reason != null) {
                                                break;
                                            }
                                            chain.add(current);
                                            ViewParent parent = current.getParent();
                                            if (parent instanceof View) {
                                                current = (View) parent;
                                                continue;
                                            }
                                            current = null;
                                        }
                                    } else {
                                        reason = "noWindowFocus";
                                    }
                                }
                                // A visible session registers its view and groups its obstructions
                                // by view: the first session to meet an obstruction view creates
                                // its info, later sessions add their ids, and obstructions whose
                                // view was collected are skipped.
                                if (reason == null) {
                                    visibleSessionIds.add(sessionId);
                                    viewToSessionId.put(view, sessionId);
                                    ArrayList obstructions = session.obstructionRegistry.entries;
                                    int size = obstructions.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object entry = obstructions.get(i);
                                        // The index advances before any continue, so the inner
                                        // continue moves on to the next obstruction rather than
                                        // repeating one.
                                        i++;
                                        ObstructionEntry obstruction = (ObstructionEntry) entry;
                                        View obstructionView = (View) obstruction.viewRef.get();
                                        if (obstructionView != null) {
                                            ObstructionInfo info = (ObstructionInfo) obstructionViews.get(obstructionView);
                                            if (info != null) {
                                                info.sessionIds.add(sessionId);
                                                continue;
                                            }
                                            obstructionViews.put(obstructionView, new ObstructionInfo(obstruction, sessionId));
                                        }
                                    }
                                    continue;
                                }
                                // A session hidden only for lack of window focus is left out of
                                // every hidden set and gets no state; any other reason records the
                                // session's id, view and reason.
                                if (reason != "noWindowFocus") {
                                    hiddenSessionIds.add(sessionId);
                                    hiddenSessionViews.put(sessionId, view);
                                    notVisibleReasons.put(sessionId, reason);
                                }
                                continue;
                            }
                            hiddenSessionIds.add(sessionId);
                            notVisibleReasons.put(sessionId, "");
                        }
                    }
                }
                NodeProcessors processors = scanner.processors;
                // Start time handed to every publish task queued by this pass.
                long walkStart = System.nanoTime();
                RootStateProcessor rootProcessor = (RootStateProcessor) processors.rootProcessor;
                if (hiddenSessionIds.size() > 0) {
                    // Each hidden session gets its own state document and task, marked with byte
                    // 0, holding one child state with its session id and reason; a failed JSON put
                    // is logged and the rest is still published.
                    for (String sessionId : (HashSet<String>) hiddenSessionIds) {
                        JSONObject state = rootProcessor.buildState(null);
                        View view = (View) hiddenSessionViews.get(sessionId);
                        ViewStateProcessor viewProcessor = (ViewStateProcessor) processors.viewProcessor;
                        String reason = (String) notVisibleReasons.get(sessionId);
                        if (reason != null) {
                            JSONObject viewState = viewProcessor.buildViewState(view);
                            try {
                                viewState.put("adSessionId", sessionId);
                            } catch (JSONException e) {
                                ErrorLog.log("Error with setting ad session id", e);
                            }
                            try {
                                viewState.put("notVisibleReason", reason);
                            } catch (JSONException e) {
                                ErrorLog.log("Error with setting not visible reason", e);
                            }
                            ScreenMetrics.addChildState(state, viewState);
                        }
                        ScreenMetrics.applyScreenSize(state);
                        HashSet ids = new HashSet<>();
                        ids.add(sessionId);
                        PublishTask task = new StateUpdateTask(publisher, ids, state, walkStart, (byte) 0);
                        task.queue = queue;
                        ArrayDeque pending = (ArrayDeque) queue.pending;
                        pending.add(task);
                        // The same enqueue pattern is used three times: the task joins the pending
                        // deque and is started on the executor only when no task is current;
                        // otherwise it waits behind the current one.
                        if (queue.current == null) {
                            PublishTask next = (PublishTask) pending.poll();
                            queue.current = next;
                            if (next != null) {
                                next.executeOnExecutor((ThreadPoolExecutor) queue.executor);
                            }
                        }
                    }
                }
                // All visible sessions share one state document and one task, marked with byte 1;
                // with no visible sessions a clear task is queued instead.
                if (visibleSessionIds.size() > 0) {
                    JSONObject state = rootProcessor.buildState(null);
                    ArrayList rootViews = new ArrayList<>();
                    SessionRegistry currentRegistry = SessionRegistry.instance;
                    if (currentRegistry != null) {
                        Collection sessions = Collections.unmodifiableCollection(currentRegistry.sessions);
                        // The identity map drops root views already seen for another session; its
                        // size argument is twice the session count plus three, e.g. 4 sessions
                        // give 11.
                        int capacity = sessions.size() << 1;
                        IdentityHashMap seenRoots = new IdentityHashMap<>(capacity + 3);
                        sessionLoop:
                        for (TrackedSession session : (Collection<TrackedSession>) sessions) {
                            View view = (View) session.viewRef.get();
                            // Only attached, shown views count, and the walk below skips the whole
                            // session when any view up its parent chain has an alpha of exactly 0.
                            if (view != null && view.isAttachedToWindow() && view.isShown()) {
                                View current = view;
                                while (current != null) {
                                    if (current.getAlpha() == 0.0F) {
                                        continue sessionLoop;
                                    }
                                    ViewParent parent = current.getParent();
                                    if (parent instanceof View) {
                                        current = (View) parent;
                                        continue;
                                    }
                                    current = null;
                                }
                                View rootView = view.getRootView();
                                if (rootView != null && !seenRoots.containsKey(rootView)) {
                                    seenRoots.put(rootView, rootView);
                                    float rootZ = rootView.getZ();
                                    // Keep the root views sorted by elevation.
                                    int position;
                                    int previous;
                                    // Steps back past every root with a greater Z, so equal Z
                                    // keeps arrival order; e.g. with Z values 0, 2, 5 a new root
                                    // at 3 stops at position 2, giving 0, 2, 3, 5.
                                    for (position = rootViews.size(); position > 0; position = previous) {
                                        previous = position - 1;
                                        if (!(((View) rootViews.get(previous)).getZ() > rootZ)) {
                                            break;
                                        }
                                    }
                                    rootViews.add(position, rootView);
                                }
                            }
                        }
                    }
                    int size = rootViews.size();
                    // Roots are processed from lowest to highest Z, each as a top-level node of
                    // the shared state.
                    for (int i = 0; i < size; i++) {
                        scanner.processView((View) rootViews.get(i), (ViewStateProcessor) rootProcessor.childProcessor, state, false);
                    }
                    ScreenMetrics.applyScreenSize(state);
                    PublishTask task = new StateUpdateTask(publisher, visibleSessionIds, state, walkStart, (byte) 1);
                    task.queue = queue;
                    ArrayDeque pending = (ArrayDeque) queue.pending;
                    pending.add(task);
                    if (queue.current == null) {
                        PublishTask next = (PublishTask) pending.poll();
                        queue.current = next;
                        if (next != null) {
                            next.executeOnExecutor((ThreadPoolExecutor) queue.executor);
                        }
                    }
                } else {
                    PublishTask task = new ClearStateTask(publisher);
                    task.queue = queue;
                    ArrayDeque pending = (ArrayDeque) queue.pending;
                    pending.add(task);
                    if (queue.current == null) {
                        PublishTask next = (PublishTask) pending.poll();
                        queue.current = next;
                        if (next != null) {
                            next.executeOnExecutor((ThreadPoolExecutor) queue.executor);
                        }
                    }
                }
                // All working sets are cleared and prepared is reset, so the next pass starts from
                // empty collections.
                viewToSessionId.clear();
                obstructionViews.clear();
                hiddenSessionViews.clear();
                ancestorViews.clear();
                visibleSessionIds.clear();
                hiddenSessionIds.clear();
                notVisibleReasons.clear();
                cache.prepared = false;
                pipSessionIds.clear();
                System.nanoTime();
                ArrayList listeners = scanner.walkListeners;
                if (listeners.size() > 0) {
                    Iterator listenerIterator = listeners.iterator();
                    if (listenerIterator.hasNext()) {
                        throw HelperUtils.unexpectedElement(listenerIterator);
                    }
                }
                // After the scan, the keyguard's device-locked flag is read through the monitor's
                // weakly held context; a collected context or a missing service skips this check.
                LockStateMonitor monitor = LockStateMonitor.instance;
                Context context = (Context) monitor.contextRef.get();
                if (context != null) {
                    KeyguardManager systemService = (KeyguardManager) context.getSystemService("keyguard");
                    if (systemService != null) {
                        boolean deviceLocked = systemService.isDeviceLocked();
                        // onLockState runs before locked is overwritten, so during the call the
                        // field still holds the previous reading.
                        monitor.onLockState(monitor.enabled, deviceLocked);
                        monitor.locked = deviceLocked;
                    }
                }
                return;
            }
            case 13: {
                // Type 13 posts a scan now and the scheduling runnable 200 ms later; with no
                // handler, nothing is posted.
                Handler handler = ViewTreeScanner.handler;
                if (handler != null) {
                    handler.post(ViewTreeScanner.walkRunnable);
                    ViewTreeScanner.handler.postDelayed(ViewTreeScanner.scheduleRunnable, 200L);
                }
                return;
            }
            default: {
                // Kills a backgrounded process so that a new experiment configuration gets loaded.
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                // The default is not to kill: the process is killed only when the memory state was
                // read and reports an importance of 400 or more.
                boolean stateKnown = true;
                boolean shouldKill = false;
                try {
                    // A platform failure while reading the memory state is logged and leaves
                    // stateKnown false, so the process is kept.
                    ActivityManager.getMyMemoryState(info);
                } catch (RuntimeException e) {
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    stateKnown = false;
                }
                if (stateKnown) {
                    int importance = info.importance;
                    // Capacity is the 17-character prefix plus the digit count, e.g. importance
                    // 400 gives 17 + 3 = 20.
                    int length = String.valueOf(importance).length();
                    Log.i("PhenotypeProcessReaper",
                            new StringBuilder(length + 17).append("Memory state is: ").append(importance).toString());
                    // 400 is the platform's cached-process importance; larger values mark even
                    // less important processes.
                    shouldKill = info.importance >= 400;
                }
                if (shouldKill) {
                    Log.i("PhenotypeProcessReaper", "Killing process to refresh experiment configuration");
                    // System.exit runs only if killProcess returns without the process ending.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }
            // Types 14 and 15 do nothing; the default branch also ends here when it does not kill
            // the process.
            case 14:
            case 15:
                return;
        }
    }
}
