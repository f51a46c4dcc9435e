/*
 * Builds the g_board notification channel group that BoardChannelAssigner refers to, using the
 * given text as its name.
 */
package app.notification;

import android.app.NotificationChannelGroup;

public final class BoardChannelGroups {
    public static NotificationChannelGroup createBoardGroup(String description) {
        return new NotificationChannelGroup("g_board", description);
    }
    
}
