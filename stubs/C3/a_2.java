// Stand-in for the telemetry transport's client metrics: per log source, the dropped count of
// each reason.
package C3;

import java.util.List;

public final class a_2 {
    /** Entries of log source to a map of reason to dropped count. */
    public final List logSourceMetrics;

    public a_2(List logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }
}
