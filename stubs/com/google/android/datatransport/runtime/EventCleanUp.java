// Stand-in for the telemetry transport's cleanup: deletes the events older than the cutoff and
// counts them as dropped, per log source, for being too old.
package com.google.android.datatransport.runtime;

import android.database.sqlite.SQLiteDatabase;

public final class EventCleanUp implements SQLiteEventStore.Function {
    public static final int REASON_TOO_OLD = 1;
    private final long cutoff;

    public EventCleanUp(SQLiteEventStore store, long cutoff) {
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        database.execSQL("INSERT INTO log_event_dropped SELECT log_source, ?, COUNT(*) FROM events WHERE timestamp_ms < ? GROUP BY log_source"
                + " ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[] {REASON_TOO_OLD, cutoff});
        return database.delete("events", "timestamp_ms < ?", new String[] {Long.toString(cutoff)});
    }
}
