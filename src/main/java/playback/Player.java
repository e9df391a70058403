package playback;

import android.os.Handler;

/**
 * The player's scheduling switch and the handler that takes its messages.
 */
public final class Player {
    public boolean schedulingEnabled;
    public final Handler handler;

    public Player(Handler handler) {
        this.handler = handler;
    }
}
