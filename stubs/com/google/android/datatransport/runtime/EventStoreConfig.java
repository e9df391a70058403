// Stand-in for the telemetry transport's store config: the events' time to live in ms.
package com.google.android.datatransport.runtime;

public final class EventStoreConfig {
    public final long eventCleanUpAge;

    public EventStoreConfig(long timeToLiveMs) {
        this.eventCleanUpAge = timeToLiveMs;
    }
}
