/*
 * Forwards MediaPlayer buffering updates to the owning player's buffering listener while holding
 * the owner's lock. The percent value is dropped, and the listener receives the owner's live
 * playerId object.
 */
package app.player;

import android.media.MediaPlayer;

import ii.Player;

import java.util.concurrent.locks.ReentrantLock;

import mo.j_2;

import app.rx.w_2;

public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final AndroidMediaPlayer owner;

    public PlayerBufferingListener(AndroidMediaPlayer androidMediaPlayer) {
        this.owner = androidMediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        AndroidMediaPlayer player = this.owner;
        j_2.e(player, "this$0");
        // This is the owner's lock, so the listener field cannot be replaced mid-call and the
        // callback never overlaps a player method.
        ReentrantLock reentrantLock = player.lock;
        reentrantLock.lock();
        try {
            Player.BufferingListener listener = player.bufferingListener;
            if (listener != null) {
                listener.onBufferingUpdate(player.playerId);
            }
            w_2 unit = w_2.a;
            reentrantLock.unlock();
        } catch (Throwable throwable) {
            reentrantLock.unlock();
            throw throwable;
        }
    }
}
