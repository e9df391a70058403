// Stand-in for the media player library's decoder info: its mime type and channel limit.
package G0;

public final class m {
    public final String b;
    private final int maxChannelCount;

    public m(String mimeType, int maxChannelCount) {
        this.b = mimeType;
        this.maxChannelCount = maxChannelCount;
    }

    /** Whether the decoder can play the format: its channels within the decoder's limit. */
    public boolean c(q0.p_2 format, boolean isFallback) {
        return format.channelCount <= maxChannelCount;
    }
}
