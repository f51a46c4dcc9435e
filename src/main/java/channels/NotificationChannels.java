package channels;

import android.app.NotificationChannel;

/**
 * Text of a notification channel for the log: its id, name and importance.
 */
public final class NotificationChannels {

    private NotificationChannels() {
    }

    public static String describe(NotificationChannel channel) {
        return String.format("id:%s, name:%s, importance:%d", channel.getId(), channel.getName(), channel.getImportance());
    }
}
