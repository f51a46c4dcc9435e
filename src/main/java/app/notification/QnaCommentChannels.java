/*
 * Builds the c_qna_comment notification channel, named by the given text, at default importance 3.
 */
package app.notification;

import android.app.NotificationChannel;

public final class QnaCommentChannels {
    public static NotificationChannel createQnaCommentChannel(String description) {
        return new NotificationChannel("c_qna_comment", description, 3);
    }
}
