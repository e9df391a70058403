/*
 * Pairs a track format with a track index and a position in microseconds, each fixed when the
 * entry is built.
 */
package playback;

import media.TrackFormat;

public final class TrackEntry {
    public final TrackFormat format;
    public final int trackIndex;
    public final long positionUs;

    public TrackEntry(TrackFormat format, int trackIndex, long positionUs) {
        this.format = format;
        this.trackIndex = trackIndex;
        this.positionUs = positionUs;
    }
}
