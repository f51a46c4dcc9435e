/*
 * Marks the owning player FINISHED when the MediaPlayer reaches the end of its media, then tells
 * its playback listener, all under the owner's lock.
 */
package app.player;

import android.media.MediaPlayer;

import c7.LoggerHolder;

import hk.Logger;

import ii.Player;

import java.util.concurrent.locks.ReentrantLock;

import mo.j_2;

import app.audio.AudioPlayer;

import app.rx.w_2;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AndroidMediaPlayer owner;

    public PlayerCompletionListener(AndroidMediaPlayer androidMediaPlayer) {
        this.owner = androidMediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AndroidMediaPlayer player = this.owner;
        j_2.e(player, "this$0");
        ReentrantLock reentrantLock = player.lock;
        reentrantLock.lock();
        try {
            try {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.debug("AndroidMediaPlayer", "[onCompletion]", null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                throw throwable;
            }
            // FINISHED replaces the PLAYING state, so play, which needs PAUSED, no longer starts
            // this source.
            player.state = AudioPlayer.PlayerState.FINISHED;
            Player.PlaybackEventListener listener = player.playbackListener;
            if (listener != null) {
                // The id reported is the owner's current counter object, not a copy taken when
                // playback began.
                listener.onCompleted(player.playerId);
            }
            w_2 unit = w_2.a;
        } finally {
            reentrantLock.unlock();
        }
    }
}
