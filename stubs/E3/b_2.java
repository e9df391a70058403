// Stand-in for the telemetry transport's metrics reader: reads the dropped-event rows
// (log_source, reason, count) into the map by log source and builds the client metrics.
package E3;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class b_2 implements G3.g_2 {
    private final HashMap<String, Map<Integer, Long>> droppedBySource;
    private final s2.g_2 builder;

    /** The store and the last number are the caller's; reading needs neither. */
    public b_2(G3.h_2 store, HashMap droppedBySource, s2.g_2 builder, int kind) {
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
        builder.P.addAll(droppedBySource.entrySet());
        return new C3.a_2(builder.P);
    }
}
