// Stand-in for the media player library's format: sample mime type and channel count.
package androidx.media3.common;

public final class Format {
    public final String sampleMimeType;
    public final int channelCount;

    public Format(String sampleMimeType, int channelCount) {
        this.sampleMimeType = sampleMimeType;
        this.channelCount = channelCount;
    }
}
