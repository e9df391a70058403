// Stand-in for the media player library's codec helper and its decoder scorer.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public final class MediaCodecUtil {
    /** The mime type that a decoder of the base format can play instead, or null. */
    public static String getAlternativeCodecMimeType(Format format) {
        return "audio/eac3-joc".equals(format.sampleMimeType) ? "audio/eac3" : null;
    }

    public interface ScoreProvider {
        int getScore(Object decoder);
    }
}
