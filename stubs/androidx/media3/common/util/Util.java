// Stand-in for the media player library's number helper.
package androidx.media3.common.util;

public final class Util {
    /** The value bounded to min … max. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
