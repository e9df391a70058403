// Stand-in for the telemetry transport's metrics reader: reads the dropped-event rows
// (log_source, reason, count) into the map by log source and builds the client metrics.
package com.google.android.datatransport.runtime;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class ClientMetricsReader implements SQLiteEventStore.Function {
    private final HashMap<String, Map<Integer, Long>> droppedBySource;
    private final ClientMetrics.Builder builder;

    /** The store and the last number are the caller's; reading needs neither. */
    public ClientMetricsReader(SQLiteEventStore store, HashMap droppedBySource, ClientMetrics.Builder builder, int kind) {
        this.droppedBySource = droppedBySource;
        this.builder = builder;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            droppedBySource.computeIfAbsent(cursor.getString(0), source -> new HashMap<>())
                    .put(cursor.getInt(1), cursor.getLong(2));
        }
        builder.logSourceMetricsList.addAll(droppedBySource.entrySet());
        return new ClientMetrics(builder.logSourceMetricsList);
    }
}
