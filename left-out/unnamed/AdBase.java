/*
 * Holds the collaborators an ad object is built from and gives subclasses shared release and
 * event-reporting steps. The constructor casts each value out of a BuilderArgs holder into a final
 * field, so every subclass works with the same set of objects. release tears down the loader
 * before unregistering from the listener registry. reportEvents walks the configured event list
 * and reports each event whose type list contains 1.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

public abstract class AdBase implements AdLifecycle {

    public final RequestHandler requestHandler;

    public final AdConfig adConfig;

    public final Scheduler2 scheduler;

    public final AdLoader2 adLoader;

    public final SessionTracker sessionTracker;

    public final EventRecorder eventRecorder;

    public final CacheStore cacheStore;

    public final ListenerRegistry listenerRegistry;

    public final VisibilityChecker visibilityChecker;

    public final GateController gateController;

    public final ImpressionReporter impressionReporter;

    /**
     * Each cast throws ClassCastException if the holder carries an object of the wrong type, so a
     * badly filled BuilderArgs fails here rather than later.
     */
    public AdBase(BuilderArgs builderArgs) {
        this.requestHandler = (RequestHandler) builderArgs.requestHandler;
        this.adConfig = (AdConfig) builderArgs.adConfig;
        this.scheduler = (Scheduler2) builderArgs.scheduler;
        this.adLoader = (AdLoader2) builderArgs.adLoader;
        this.sessionTracker = (SessionTracker) builderArgs.sessionTracker;
        this.eventRecorder = (EventRecorder) builderArgs.eventRecorder;
        this.cacheStore = (CacheStore) builderArgs.cacheStore;
        this.listenerRegistry = (ListenerRegistry) builderArgs.listenerRegistry;
        this.visibilityChecker = (VisibilityChecker) builderArgs.visibilityChecker;
        this.gateController = (GateController) builderArgs.gateController;
        this.impressionReporter = (ImpressionReporter) builderArgs.impressionReporter;
    }

    /**
     * Calls zzg on the loader first, then removes this object from the listener registry so it
     * gets no more callbacks.
     */
    public void release() {
        this.adLoader.zzg();
        this.listenerRegistry.unregister(this);
    }

    /**
     * Returns without reporting when the list is null or empty, when there is no reporter, or when
     * the EVENT_REPORTING flag read through zzba.zzc() is false.
     */
    public final void reportEvents() {
        EventList eventList = this.adConfig.eventList;
        if (eventList == null || eventList.isEmpty()) {
            return;
        }
        ImpressionReporter impressionReporter = this.impressionReporter;
        if (impressionReporter == null) {
            return;
        }
        if (!((Boolean) zzba.zzc().get(AdFlags.EVENT_REPORTING)) || eventList.isEmpty()) {
            return;
        }
        IndexedListIterator listIterator = eventList.listIterator(0);
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            // The break stops after the first 1 in an event's types, so an event listing type 1
            // twice is still reported only once.
            for (int i2 : eventRecord.types) {
                if (i2 == 1) {
                    long j = eventRecord.eventId;
                    ((Logger) zzt.zzk()).getClass();
                    // Each matching event is reported with type 1, its id and the current
                    // wall-clock time in milliseconds.
                    impressionReporter.report(1, j, System.currentTimeMillis());
                    break;
                }
            }
        }
    }

    @Override
    public final void zzm() {
        this.visibilityChecker.zzi();
    }
}
