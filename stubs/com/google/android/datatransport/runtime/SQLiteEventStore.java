// Stand-in for the telemetry transport's event store over an SQLite database it opens.
package com.google.android.datatransport.runtime;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Unlike the library's store, which receives its schema from a schema manager, this stub opens the
 * file and creates its tables in the constructor.
 */
public final class SQLiteEventStore {
    public final Clock clock;
    public final EventStoreConfig config;
    private final SQLiteDatabase database;

    public SQLiteEventStore(File file, Clock clock, EventStoreConfig config) {
        this.clock = clock;
        this.config = config;
        database = SQLiteDatabase.openOrCreateDatabase(file, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, log_source TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        database.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        database.execSQL("INSERT INTO global_log_event_state SELECT ? WHERE NOT EXISTS (SELECT * FROM global_log_event_state)", new Object[] {clock.getTime()});
    }

    /**
     * Returns the already open database; the library's version retries opening a locked database
     * until the configured timeout.
     */
    public SQLiteDatabase getDb() {
        return database;
    }

    /** Applies the function to the cursor and closes it. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Applies the function to the database in one transaction. */
    public Object inTransaction(Function function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public interface Function {
        Object apply(Object value);
    }
}
