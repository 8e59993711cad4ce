package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * datatransport: the SQLite event store (SQLiteEventStore): events per transport context, their
 * metadata and the counts of dropped events.
 */
public final class EventStore {
    private final SQLiteOpenHelper helper;
    public final EventClock clock;
    public final StoreConfig config;

    public EventStore(SQLiteOpenHelper helper, EventClock clock, StoreConfig config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Up to limit events of the context, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase database, PersistedEvent context, int limit) {
        ArrayList events = new ArrayList();
        String[] args = {context.name, String.valueOf(Priorities.toInt(context.priority))};
        Cursor cursor = database.rawQuery("SELECT e._id, e.transport_name, e.timestamp_ms, e.uptime_ms, e.payload FROM events AS e, transport_contexts AS t WHERE e.context_id = t._id AND t.backend_name = ? AND t.priority = ? ORDER BY e._id LIMIT " + limit, args);
        try {
            while (cursor.moveToNext()) {
                // Metadata is always left empty here, while the datatransport store also reads
                // each event's metadata rows.
                EventData data = new EventData(cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getBlob(4), new HashMap());
                events.add(new EventRecord(cursor.getLong(0), context, data));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The ids of the records as an SQL list, for example "(4,7,9)". */
    public static String toIdList(Iterable records) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            sb.append(((EventRecord) iterator.next()).id);
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        Object[] key = {logSource, reason.number};
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", key);
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.number});
    }
}
