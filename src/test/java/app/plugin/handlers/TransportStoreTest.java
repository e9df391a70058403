/*
 * Runs PluginCallHandler's store jobs against an SQLite event store kept in a temporary file, with
 * its clock fixed at NOW. Each test inserts rows directly into the store's tables, runs one job,
 * then checks the tables or the job's return value. The jobs covered are dropped-event metrics,
 * cleanup of old events, the upload stamp, and scheduling of contexts that hold events. Which job
 * runs is expected to follow from the wrapped object and the number.
 */
package app.plugin.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DatabaseUtils;

import com.google.android.datatransport.runtime.ClientMetrics;
import com.google.android.datatransport.runtime.EventStoreConfig;
import com.google.android.datatransport.runtime.SQLiteEventStore;
import com.google.android.datatransport.runtime.Uploader;
import com.google.android.datatransport.runtime.WorkInitializer;
import com.google.android.datatransport.runtime.WorkScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportStoreTest {
    private static final long NOW = 1_000_000;
    /**
     * CUTOFF is 400 000. The store's time to live is NOW − CUTOFF = 600 000, so events stamped
     * before CUTOFF count as expired.
     */
    private static final long CUTOFF = NOW - 600_000;
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private SQLiteEventStore store;

    @Before
    public void openStore() throws Exception {
        store = new SQLiteEventStore(folder.newFile(), () -> NOW, new EventStoreConfig(NOW - CUTOFF));
    }

    private void insert(String table, Object... row) {
        // Builds one placeholder per value, so three values give "?, ?, ?", then binds the values.
        // Callers must pass at least one value.
        store.getDb().execSQL("INSERT INTO " + table + " VALUES (" + "?, ".repeat(row.length - 1) + "?)", row);
    }

    private long number(String query) {
        return DatabaseUtils.longForQuery(store.getDb(), query, null);
    }

    @Test
    public void metricsHoldDroppedCountsBySource() {
        insert("log_event_dropped", "maps", 1, 3);
        insert("log_event_dropped", "maps", 2, 1);
        insert("log_event_dropped", "ads", 1, 5);
        ClientMetrics metrics = (ClientMetrics) new PluginCallHandler(store, 1).execute();
        // Counts are grouped by source and then by reason, with each count widened to a long.
        assertEquals(Map.of("maps", Map.of(1, 3L, 2, 1L), "ads", Map.of(1, 5L)).entrySet(), new HashSet<>(metrics.logSourceMetrics));
    }

    @Test
    public void cleanupDropsEventsOlderThanTimeToLive() {
        insert("events", null, 1, "maps", CUTOFF - 1);
        insert("events", null, 1, "maps", CUTOFF - 5);
        // Only the two rows below CUTOFF are old; the row stamped exactly at CUTOFF is kept.
        insert("events", null, 1, "maps", CUTOFF);
        insert("log_event_dropped", "maps", 1, 4);
        assertEquals(2, new PluginCallHandler(store, 2).execute());
        assertEquals(1, number("SELECT COUNT(*) FROM events"));
        // The two removed events are added to the existing dropped count for maps and reason 1: 4
        // + 2 = 6.
        assertEquals(6, number("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'maps' AND reason = 1"));
    }

    @Test
    public void uploadClearsDroppedCountsAndStampsTime() {
        store.getDb().execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = 5");
        insert("log_event_dropped", "maps", 1, 3);
        assertNull(new PluginCallHandler(new Uploader(store), 3).execute());
        assertEquals(0, number("SELECT COUNT(*) FROM log_event_dropped"));
        // Upload clears every dropped count and replaces the earlier stamp of 5 with NOW.
        assertEquals(NOW, number("SELECT last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void contextsWithEventsAreScheduledOnce() {
        insert("transport_contexts", 1, "cct", 2, "AQI=");
        insert("transport_contexts", 2, "log", 0, null);
        insert("transport_contexts", 3, "idle", 1, null);
        // Context 1 gets two events, context 2 gets one, and context 3 gets none.
        for (int context : new int[] {1, 1, 2}) {
            insert("events", null, context, "maps", NOW);
        }
        List<String> scheduled = new ArrayList<>();
        WorkScheduler scheduler = (context, attempt, force) -> scheduled.add(context.backendName + " " + context.priority + " " + Arrays.toString(context.extras) + " " + attempt + " " + force);
        assertNull(new PluginCallHandler(new WorkInitializer(store, scheduler), 0).execute());
        // Each context with events is scheduled once, with attempt 1 and no force. Priority 2
        // reaches the scheduler as HIGHEST and 0 as DEFAULT, and context 3 is skipped.
        assertEquals(List.of("cct HIGHEST [1, 2] 1 false", "log DEFAULT null 1 false"), scheduled);
    }
}
