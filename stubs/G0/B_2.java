// Stand-in for the media player library's codec helper.
package G0;

public final class B_2 {
    /** The mime type that a decoder of the base format can play instead, or null. */
    public static String b(q0.p_2 format) {
        return "audio/eac3-joc".equals(format.m) ? "audio/eac3" : null;
    }
}
