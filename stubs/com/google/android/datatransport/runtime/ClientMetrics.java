// Stand-in for the telemetry transport's client metrics: per log source, the dropped count of
// each reason, and their builder.
package com.google.android.datatransport.runtime;

import java.util.List;

public final class ClientMetrics {
    /** Entries of log source to a map of reason to dropped count. */
    public final List logSourceMetrics;

    public ClientMetrics(List logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }

    public static final class Builder {
        public Object window;
        public List logSourceMetricsList;
        public Object globalMetrics;
        public String appNamespace;

        /** The two values are the caller's; the builder needs neither. */
        public Builder(int kind, boolean sealed) {
        }
    }
}
