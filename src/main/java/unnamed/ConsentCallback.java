/*
 * Packs several unrelated callback interfaces into one class. The constructor stores two untyped
 * objects and a kind byte, and each interface method casts first and second to the types it needs,
 * some of them branching on kind. A caller must therefore build each instance with the objects
 * that match the interface it will be used through, or a ClassCastException follows. The largest
 * path, apply, runs against an open database: it loads a batch of events for one persisted event
 * across priorities, then attaches each event's metadata rows before returning the list.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalvabex.ilock.os.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class ConsentCallback implements OnApplyWindowInsetsListener, androidx.core.os.CancellationSignal.OnCancelListener, DependencyResolver, OnFailureListener, StoreFunction, GuardedBlock {
    /**
     * Selects the branch in execute2, resolve and onCancel; apply, onFailure and
     * onApplyWindowInsets ignore it.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ConsentCallback(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        PersistedEvent persistedEvent = (PersistedEvent) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig config = eventStore.config;
        // The event's own priority is loaded first, with the full batch size as the limit.
        ArrayList events = eventStore.loadEvents(database, persistedEvent, config.batchSize);
        for (EventPriority priority : EventPriority.values()) {
            if (priority != persistedEvent.priority) {
                // Each other priority gets only what is left of the budget: with batchSize 100 and
                // 70 already loaded it asks for 30. Once the batch is full, the loop stops.
                int remaining = config.batchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                LoadOptions options = PersistedEvent.builder();
                options.setName(persistedEvent.name);
                if (priority == null) {
                    AcknowledgeParams.throwNullPointer("Null priority");
                    return null;
                }
                options.priority = priority;
                options.extras = persistedEvent.extras;
                events.addAll(eventStore.loadEvents(database, options.build(), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Commas go only between ids, so ids 4 and 9 give event_id IN (4,9), and no events give
        // event_id IN ().
        StringBuilder sb = new StringBuilder("event_id IN (");
        int i2 = 0;
        while (i2 < events.size()) {
            sb.append(((EventRecord) events.get(i2)).id);
            i2++;
            if (i2 < events.size()) {
                sb.append(',');
            }
        }
        sb.append(')');
        // One query fetches metadata for every loaded event at once; the cursor is closed in
        // finally even if reading a row throws.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Rows are grouped into one set per event id, created on the first row seen for
                // that id.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // Records with metadata are replaced in place through the list iterator, so order and size
        // stay as loaded; records without metadata are returned unchanged.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord record = (EventRecord) listIterator.next();
            long recordId = record.id;
            if (hashMap.containsKey(Long.valueOf(recordId))) {
                EventDataBuilder dataBuilder = record.event.toBuilder();
                for (EventMetadata metadata : (Set<EventMetadata>) hashMap.get(Long.valueOf(recordId))) {
                    dataBuilder.addMetadata(metadata.name, metadata.value);
                }
                PersistedEvent persistedEvent2 = record.persistedEvent;
                EventData data = dataBuilder.build();
                listIterator.set(new EventRecord(recordId, persistedEvent2, data));
            }
        }
        return events;
    }

    @Override
    public final Object execute2() {
        Object obj = this.second;
        EventStoreHolder holder = (EventStoreHolder) this.first;
        switch (this.kind) {
            case 8: {
                Iterable iterable = (Iterable) obj;
                EventStore store = (EventStore) holder.eventStore;
                // The DELETE is skipped for an empty id collection, so no statement with an empty
                // id list is compiled.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(iterable));
                    store.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                // Any other kind reads second as a map from String key to Integer count and
                // records each count as dropped on the holder's metricsStore.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    EventStore store = (EventStore) holder.metricsStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    store.recordDropped(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public final Object resolve(DependencyContainer container) {
        Object obj = this.second;
        String str = (String) this.first;
        switch (this.kind) {
            case 1:
                ComponentSpec component = (ComponentSpec) obj;
                try {
                    // The factory runs inside a trace section named by first; finally ends the
                    // section even when the factory throws.
                    Trace.beginSection(str);
                    return component.factory.resolve(container);
                } finally {
                    Trace.endSection();
                }
            default:
                // Other kinds build a LibraryVersion from first and from the value the extractor
                // derives from the container's Context.
                return new LibraryVersion(str, ((ContextExtractor) obj).extract((Context) container.get(Context.class)));
        }
    }

    @Override
    public final void onCancel() {
        Object obj = this.second;
        switch (this.kind) {
            // Kind 2 ends the animator. The log line is written only when FragmentManager logging at level 2 is on.
            case 2:
                ((Animator) this.first).end();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animator from operation " + ((SpecialEffectsController.Operation) obj) + " has been canceled.");
                    return;
                }
                return;
            // Any other kind reloads first, then runs second.
            default:
                ((Reloadable) this.first).reload();
                ((TaskRunner) obj).run();
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        LocationState pendingTimeout = (LocationState) this.first;
        Handler handler = pendingTimeout.handler;
        Object obj = pendingTimeout.timeoutTask;
        // The timeout task is removed before the error is reported, so a timeout that is still
        // pending does not run after this failure.
        handler.removeCallbacks((TaskRunnable2) obj);
        ((LocationResultHandler) this.second).onError(2);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsHolder) {
        View view2 = (View) this.first;
        DispatchFunction dispatchFunction = (DispatchFunction) this.second;
        // Read only so that BaseActivity is initialised.
        int marker = BaseActivity.initMarker;
        Insets insets = windowInsetsHolder.getInsets(519);
        // Left, right and bottom insets become padding; top padding is set to zero and the top
        // inset goes to the dispatch function instead.
        view2.setPadding(insets.left, 0, insets.right, insets.bottom);
        dispatchFunction.invoke(insets.top);
        // The insets are returned as received rather than consumed, so dispatch continues with
        // them unchanged.
        return windowInsetsHolder;
    }
}
