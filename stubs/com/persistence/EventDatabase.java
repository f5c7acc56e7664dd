// Stands in for datatransport's SQLiteEventStore (not served): the members its callers use.
package com.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.transport.EventContext;

public class EventDatabase {
    public final Config config;
    private final SQLiteDatabase db;

    public EventDatabase(SQLiteDatabase db, Config config) { this.db = db; this.config = config; }

    public SQLiteDatabase getDatabase() { return db; }

    /** The stored id of [ctx], or null when it was never stored. */
    public static Long findContextId(SQLiteDatabase db, EventContext ctx) {
        // Matches on backend name and priority only; SQLiteEventStore also matches the context's
        // extras, or their absence.
        try (Cursor c = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{ctx.backendName, String.valueOf(ctx.priority)}, null, null, null)) {
            return c.moveToNext() ? c.getLong(0) : null;
        }
    }

    public static Object withCursor(Cursor cursor, DbFunction fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** "(1,2,3)" from the ids. */
    public static String joinIds(Iterable<Long> ids) {
        StringBuilder b = new StringBuilder("(");
        for (Long id : ids) b.append(b.length() > 1 ? "," : "").append(id);
        return b.append(')').toString();
    }

    /** Adds [count] to the dropped-event tally of [logSource] for [reason]. */
    public void recordDropped(long count, com.metrics.DropReason reason, String logSource) {
        // Runs outside any transaction, unlike SQLiteEventStore, which wraps the check and the
        // write in one.
        String[] key = {logSource, String.valueOf(reason.number)};
        try (Cursor c = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            if (c.moveToNext()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.number});
                return;
            }
        }
        db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{logSource, reason.number, count});
    }

    public static final class Config {
        public final int loadBatchSize;

        public Config(int loadBatchSize) { this.loadBatchSize = loadBatchSize; }
    }
}
