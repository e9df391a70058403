// Stand-in for the telemetry transport's uploader: its event store.
package com.google.android.datatransport.runtime;

public final class Uploader {
    public final SQLiteEventStore eventStore;

    public Uploader(SQLiteEventStore store) {
        this.eventStore = store;
    }
}
