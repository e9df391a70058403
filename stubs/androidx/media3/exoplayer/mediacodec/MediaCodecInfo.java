// Stand-in for the media player library's decoder info: its mime type and channel limit.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public final class MediaCodecInfo {
    public final String mimeType;
    private final int maxChannelCount;

    public MediaCodecInfo(String mimeType, int maxChannelCount) {
        this.mimeType = mimeType;
        this.maxChannelCount = maxChannelCount;
    }

    /** Whether the decoder can play the format: its channels within the decoder's limit. */
    public boolean isFormatSupported(Format format, boolean isFallback) {
        return format.channelCount <= maxChannelCount;
    }
}
