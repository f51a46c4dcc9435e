/*
 * Receives each player state change and converts it with Objects.toString, which accepts null. No
 * other action is taken.
 */
package auth;

import app.audio.AudioPlayer;

import java.util.Objects;

public final class ReportListener implements AudioPlayer.PlaybackStateListener {
    @Override
    public final void onStateChanged(AudioPlayer.PlayerState state) {
        Objects.toString(state);
    }
}
