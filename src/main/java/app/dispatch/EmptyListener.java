/*
 * Implements AudioPlayer.Listener without overriding anything, so every callback keeps the
 * interface's own behavior.
 */
package app.dispatch;

import player.AudioPlayer;

public final
class EmptyListener implements AudioPlayer.Listener {
}
