/*
 * Reports playback position in microseconds and readiness, and gets or sets playback parameters.
 */
package playback;

import media.PlaybackParams;

public interface PlaybackController {
    long getPositionUs();

    boolean isReady();

    void setParameters(PlaybackParams params);

    PlaybackParams getParameters();
}
