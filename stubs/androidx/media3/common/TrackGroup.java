// Stand-in for the media player library's track group: its length.
package androidx.media3.common;

public final class TrackGroup {
    public final int length;

    public TrackGroup(Format... formats) {
        this.length = formats.length;
    }
}
