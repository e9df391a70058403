/*
 * Posts an empty message with code 2 to the player's handler, only while the player's scheduling
 * is enabled.
 */
package playback;

public final class PendingFlusher {
    public final Player player;

    public PendingFlusher(Player player) {
        this.player = player;
    }

    public final void flushPending() {
        // When scheduling is off, nothing is posted.
        if (player.schedulingEnabled) {
            player.handler.sendEmptyMessage(2);
        }
    }
}
