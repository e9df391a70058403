// Stand-in for the telemetry transport's work scheduler, handed in by its caller.
package com.google.android.datatransport.runtime;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
