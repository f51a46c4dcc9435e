/*
 * Runnable started on a new thread by setSource; it reports the media duration once to the owner's
 * position listener as a position.
 */
package app.player;

import ii.Player;
import ii.PlayerId;

import mo.j_2;

public final class PositionNotifier implements Runnable {
    public final long position;
    public final AndroidMediaPlayer owner;

    public PositionNotifier(long position, AndroidMediaPlayer androidMediaPlayer) {
        this.position = position;
        this.owner = androidMediaPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener and playerId are read without the owner's lock, so a listener set or a load
        // that finishes after this read is not seen.
        AndroidMediaPlayer player = this.owner;
        j_2.e(player, "this$0");
        long position = this.position;
        PlayerId playerId = player.playerId;
        Player.PositionListener listener = player.positionListener;
        // A negative value, such as the -1 MediaPlayer.getDuration gives when no duration is
        // known, is reported as null rather than as a number.
        if (position < 0) {
            if (listener != null) {
                listener.onPositionChanged(playerId, null);
                return;
            }
            return;
        }
        if (listener != null) {
            listener.onPositionChanged(playerId, Long.valueOf(position));
        }
    }
}
