/*
 * Handles MediaPlayer errors by marking the owning player STOPPED and reporting a generic error
 * with the raw codes, all under the owner's lock.
 */
package app.player;

import android.media.MediaPlayer;

import ii.PlaybackError;
import ii.Player;

import java.util.concurrent.locks.ReentrantLock;

import mo.j_2;

import app.audio.AudioPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AndroidMediaPlayer owner;

    public PlayerErrorListener(AndroidMediaPlayer androidMediaPlayer) {
        this.owner = androidMediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AudioPlayer.PlayerState playerState;
        AndroidMediaPlayer player = this.owner;
        j_2.e(player, "this$0");
        ReentrantLock reentrantLock = player.lock;
        reentrantLock.lock();
        try {
            playerState = AudioPlayer.PlayerState.STOPPED;
            player.state = playerState;
            Player.PlaybackEventListener listener = player.playbackListener;
            if (listener != null) {
                // The platform's two codes are kept only in the message text, for example "what  :
                // 1 / extra : -1004".
                listener.onError(player.playerId, PlaybackError.MEDIA_ERROR_UNKNOWN, "what  : " + what + " / extra : " + extra);
            }
            reentrantLock.unlock();
            // Returning true tells MediaPlayer the error was handled, so Android does not go on to
            // call the completion listener.
            return true;
        } catch (Throwable throwable) {
            reentrantLock.unlock();
            throw throwable;
        }
    }
}
