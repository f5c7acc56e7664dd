// Stands in for datatransport's SQLiteEventStore cursor lambdas (not served); kind 4 reads event rows into a list.
package com.source;

import android.database.Cursor;
import com.event.EventBuilder;
import com.persistence.StoredEvent;
import java.util.HashMap;
import java.util.List;

public final class IndexedCallback implements com.persistence.DbFunction {
    private final Object owner;
    private final int kind;
    private final List<StoredEvent> out;
    private final com.transport.EventContext context;

    public IndexedCallback(Object owner, int kind, List<StoredEvent> out, com.transport.EventContext context) {
        this.owner = owner; this.kind = kind; this.out = out; this.context = context;
    }

    /**
     * Reads event rows whatever kind is, and extras stay empty, where datatransport's store adds
     * each event's metadata from a separate query.
     */
    @Override public Object apply(Object p1) {
        Cursor c = (Cursor) p1;
        while (c.moveToNext()) {
            Integer code = c.isNull(6) ? null : c.getInt(6);
            out.add(new StoredEvent(c.getLong(0), context, new EventBuilder.Event(c.getString(1), c.getLong(2), c.getLong(3),
                    c.getString(4), c.getBlob(5), code, new HashMap<>())));
        }
        return null;
    }
}
