// Stand-in for the telemetry transport's synchronized work.
package com.google.android.datatransport.runtime;

public final class SynchronizationGuard {
    public interface CriticalSection {
        Object execute();
    }
}
