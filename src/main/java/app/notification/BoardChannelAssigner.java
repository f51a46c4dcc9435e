/*
 * Puts the given notification channel into the g_board channel group.
 */
package app.notification;

import android.app.NotificationChannel;

public final class BoardChannelAssigner {
    public static void assignBoardGroup(NotificationChannel channel) {
        channel.setGroup("g_board");
    }
}
