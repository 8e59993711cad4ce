/*
 * Composite media source that owns child sources keyed by Integer id and forwards lifecycle calls
 * to them. prepareChildSource registers a child, routes its media and DRM events through a
 * forwarder, and prepares it with this source's context and player identity. Enable, disable,
 * error checks and release then go through every entry. Subclasses decide how child timelines and
 * period ids are handled.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

public abstract class SourceManager extends MediaSourceBase {
    public Handler handler;
    /**
     * Maps each child id to an entry holding the source, the caller handed to it and its event
     * forwarder. Each id appears at most once.
     */
    public final HashMap entries;

    public SourceManager() {
        this.entries = new HashMap();
    }

    @Override
    public final void enableInternal() {
        for(Object entry: this.entries.values()) {
            ((ChildSourceEntry)entry).source.enable(((ChildSourceEntry)entry).caller);
        }
    }

    @Override
    public final void disableInternal() {
        for(Object entry: this.entries.values()) {
            ((ChildSourceEntry)entry).source.disable(((ChildSourceEntry)entry).caller);
        }
    }

    @Override
    public void releaseSourceInternal() {
        for(Object entry: this.entries.values()) {
            ((ChildSourceEntry)entry).source.releaseSource(((ChildSourceEntry)entry).caller);
            ((ChildSourceEntry)entry).source.removeEventListener(((ChildSourceEntry)entry).eventListener);
            ((ChildSourceEntry)entry).source.removeDrmEventListener(((ChildSourceEntry)entry).eventListener);
        }

        // Clearing after release lets the same ids be prepared again, since prepareChildSource
        // rejects ids that are still present.
        this.entries.clear();
    }

    @Override
    public void checkSourceError() {
        for(Object entry: this.entries.values()) {
            ((ChildSourceEntry)entry).source.checkSourceError();
        }
    }

    public abstract void onChildSourceInfoRefreshed(Integer id, MediaSourceBase source, SourceTimeline timeline);

    /**
     * handler, sourceContext and playerIdentity must be set before this is called, because each
     * getClass call throws NullPointerException on null.
     */
    public final void prepareChildSource(Integer id, MediaSourceBase source) {
        HashMap entries = this.entries;
        // A duplicate id is rejected here, before any entry or listener is added.
        Checks.checkArgument(!entries.containsKey(id));
        ChildSourceCaller caller = new ChildSourceCaller(this, id);
        ChildEventForwarder forwarder = new ChildEventForwarder(this, id);
        entries.put(id, new ChildSourceEntry(source, caller, forwarder));
        Handler handler = this.handler;
        handler.getClass();
        EventDispatcher eventDispatcher = source.eventDispatcher;
        HandlerListenerEntry listenerEntry = new HandlerListenerEntry(handler, forwarder);
        // Listeners are added before prepareSource, so events the child raises while preparing
        // already reach the forwarder. Media events are delivered through the handler, while the
        // DRM listener is registered without one.
        eventDispatcher.listeners.add(listenerEntry);
        this.handler.getClass();
        EventDispatcher drmEventDispatcher = source.drmEventDispatcher;
        ListenerEntry drmListenerEntry = new ListenerEntry(forwarder);
        drmEventDispatcher.listeners.add(drmListenerEntry);
        SourceContext sourceContext = this.sourceContext;
        sourceContext.getClass();
        PlayerIdentity playerIdentity = this.playerIdentity;
        playerIdentity.getClass();
        source.prepareSource(caller, sourceContext, playerIdentity);
        // When this source has no enabled callers, the newly prepared child is disabled straight
        // away.
        if (enabledCallers.isEmpty()) {
            source.disable(caller);
        }
    }

    public void onChildReleased(Integer id) {}

    public abstract PeriodId getChildPeriodId(Integer id, PeriodId periodId);

    public void onChildTimeChanged(Integer id, long time) {}
}
