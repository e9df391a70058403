/*
 * Holds a source with its duration in microseconds and playback speed, all in final fields set
 * once by the constructor.
 */
package playback;

import source.SourceInfo;

public final class PlaybackState {
    public final SourceInfo source;
    public final long durationUs;
    public final float speed;

    /**
     * Only the first three arguments are stored.
     */
    public PlaybackState(SourceInfo source, long durationUs, float speed, boolean tunneling, long tunnelingAudioSessionId) {
        this.source = source;
        this.durationUs = durationUs;
        this.speed = speed;
    }
}
