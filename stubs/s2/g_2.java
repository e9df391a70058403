// Stand-in for the telemetry transport's client metrics builder.
package s2;

import java.util.List;

public final class g_2 {
    public Object O;
    public List P;
    public Object Q;
    public String R;

    /** The two values are the caller's; the builder needs neither. */
    public g_2(int kind, boolean sealed) {
    }
}
