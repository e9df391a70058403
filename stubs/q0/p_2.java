// Stand-in for the media player library's format: sample mime type and channel count.
package q0;

public final class p_2 {
    public final String m;
    public final int channelCount;

    public p_2(String sampleMimeType, int channelCount) {
        this.m = sampleMimeType;
        this.channelCount = channelCount;
    }
}
