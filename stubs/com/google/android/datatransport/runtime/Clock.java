// Stand-in for the telemetry transport's clock, handed in by its caller.
package com.google.android.datatransport.runtime;

public interface Clock {
    long getTime();
}
