/*
 * Receives Firebase Cloud Messaging callbacks and, for each message carrying at least one data
 * entry, enqueues a run of MyWorker through WorkManager.
 */
package tuat.kr.sullivan.services;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    public static final String TAG =
            FirebaseMessagingService.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message.getData().size() > 0) {
            // A new one-time request is built per message, so two data messages queue two separate
            // runs.
            OneTimeWorkRequest workRequest=new OneTimeWorkRequest.Builder(MyWorker.class)
                    .build();
            WorkManager wm = WorkManager.getInstance(FirebaseMessagingService.this);
            wm.beginWith(workRequest).enqueue();
        }

        if(message.getNotification() != null){
            String noti = message.getNotification().getBody();
        }
    }
}
