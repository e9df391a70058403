// Stand-in for the media player library's number helper.
package t0;

public final class q_2 {
    /** The value bounded to min … max. */
    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
