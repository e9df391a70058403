// Stand-in for the telemetry transport's work initializer: its event store and scheduler.
package com.google.android.datatransport.runtime;

public final class WorkInitializer {
    public final Object store;
    public final WorkScheduler scheduler;

    public WorkInitializer(Object store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
