/*
 * Receives push messages and turns data payloads into a single system notification. handleIntent
 * strips the notification part from each incoming intent before the library sees it.
 * onMessageReceived queues MyWorker for any data payload. Then, only for a logged-in user with a
 * stored id, email and name, it parses the JSON in the data key with Gson by type and sType and
 * builds an FcmBaseModel. showNotification checks a per-tag preference outside API 26 to 33 and
 * posts with a fixed ID, so a newer message replaces the one shown.
 */
package tuat.kr.sullivan.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import app.model.FcmBaseModel;
import app.model.FcmBoardModel;
import app.model.FcmDonationModel;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public class SullivanFirebaseMessagingService extends FirebaseMessagingService {

    private static final String DATA_TYPE_1 = "1";//donation
    private static final String DATA_TYPE_2 = "2";//board
    private static final String SUB_TYPE_1 = "1";//board: 새글(announcement, qna, solroria) / donation: registration
    private static final String SUB_TYPE_2 = "2";//board: comment / donation: consumption

    @Override
    public void handleIntent(Intent intent) {
        intent.toString();
        // With the gcm.notification title, body and e extras removed, super.handleIntent finds no
        // notification payload, so the library treats the message as data only and leaves display
        // to this class.
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            bundle.toString();
            bundle.remove("gcm.notification.body");
            bundle.remove("gcm.notification.title");
            bundle.remove("gcm.notification.e");

            bundle.toString();
            // getExtras hands back a copy of the extras, so the edited bundle must be written back
            // for the removals to reach super.handleIntent.
            intent.replaceExtras(bundle);
        }

        super.handleIntent(intent);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            remoteMessage.getFrom();
            // Any non-empty data payload queues the background worker, before the login check and
            // whatever its result.
            if (remoteMessage.getData().size() > 0) {
                remoteMessage.getData().toString();
                enqueueWorker();
            }
            // A notification needs all four values: a logged-out user, or one with an empty u_id,
            // email or name, gets nothing, and the defaults make missing preferences count as
            // logged out.
            boolean isLogin = App.getBoolean("login", false);
            String authId = App.getStringPref("u_id", "");
            String email = App.getStringPref("email", "");
            String name = App.getStringPref("name", "");

            if (!TextUtils.isEmpty(authId) && !TextUtils.isEmpty(email)
                    && !TextUtils.isEmpty(name) && isLogin) {
                remoteMessage.getFrom();
                remoteMessage.getData().toString();
                // A missing type or sType key yields null, and a switch on a null String throws
                // NullPointerException; the outer catch swallows it, so no notification appears.
                String dataType = remoteMessage.getData().get("type");
                String dataSubType = remoteMessage.getData().get("sType");
                String data = remoteMessage.getData().get("data");

                FcmBaseModel fcmBaseModel = null;

                // Example: type 2, sType 2 and board qna build the c_qna_comment model with the
                // post title in the body, and the notification is shown at once.
                switch (dataType) {
                    case DATA_TYPE_2: {
                        Gson g = new Gson();
                        // Malformed JSON throws, and a null data value makes Gson return null so
                        // the next line throws; either way the catch ends processing.
                        FcmBoardModel fcmBoardModel = g.fromJson(data, FcmBoardModel.class);
                        fcmBoardModel.toString();

                        // Boards other than notify, qna and solroria leave the model null for a
                        // new post.
                        switch (dataSubType) {
                            case SUB_TYPE_1: {//새글(announcement, qna, solroria)
                                // Board names are compared exactly, case included, and a null
                                // board throws here and is caught.
                                if (fcmBoardModel.getBoard().equals("notify")) {//announcement
                                    fcmBaseModel = new FcmBaseModel(dataType, dataSubType,
                                            "c_announcement"
                                            , fcmBoardModel.getId(), fcmBoardModel.getBId(), fcmBoardModel.getBoard()
                                            , App.getInstance().getString(R.string.text_menu_community_07)
                                            , App.getInstance().getString(R.string.text_fcm_title_g_1_c_1, fcmBoardModel.getTitle()));
                                } else if (fcmBoardModel.getBoard().equals("qna")) {//qna
                                    fcmBaseModel = new FcmBaseModel(dataType, dataSubType
                                            , "c_qna"
                                            , fcmBoardModel.getId(), fcmBoardModel.getBId(), fcmBoardModel.getBoard()
                                            , App.getInstance().getString(R.string.text_qna_board)
                                            , App.getInstance().getString(R.string.text_fcm_title_g_1_c_board, fcmBoardModel.getTitle()));
                                } else if (fcmBoardModel.getBoard().equals("solroria")) {//solroria
                                    // Real-eyes posts use a body string with no post title, unlike
                                    // notify and qna.
                                    fcmBaseModel = new FcmBaseModel(dataType, dataSubType
                                            , "c_real_eyes"
                                            , fcmBoardModel.getId(), fcmBoardModel.getBId(), fcmBoardModel.getBoard()
                                            , App.getInstance().getString(R.string.text_real_eyes)
                                            , App.getInstance().getString(R.string.text_fcm_title_g_1_c_board_no_title));
                                }
                                break;
                            }
                            // Comments are handled only for qna and solroria, and this branch
                            // returns in every case instead of reaching the shared notify after
                            // the outer switch.
                            case SUB_TYPE_2: {//comment

                                if (fcmBoardModel.getBoard().equals("qna")) {//qna
                                    fcmBaseModel = new FcmBaseModel(dataType, dataSubType
                                            , "c_qna_comment"
                                            , fcmBoardModel.getId(), fcmBoardModel.getBId(), fcmBoardModel.getBoard()
                                            , App.getInstance().getString(R.string.text_qna_board)
                                            , App.getInstance().getString(R.string.text_fcm_title_g_1_c_comment, fcmBoardModel.getTitle()));
                                } else if (fcmBoardModel.getBoard().equals("solroria")) {//solroria
                                    fcmBaseModel = new FcmBaseModel(dataType, dataSubType
                                            , "c_real_eyes_comment"
                                            , fcmBoardModel.getId(), fcmBoardModel.getBId(), fcmBoardModel.getBoard()
                                            , App.getInstance().getString(R.string.text_real_eyes)
                                            , App.getInstance().getString(R.string.text_fcm_title_g_1_c_comment, fcmBoardModel.getTitle()));
                                }
                                if (null == fcmBaseModel) {
                                    return;
                                } else {
                                    showNotification(fcmBaseModel);
                                    return;
                                }
                            }
                        }
                        // Reached after a new post or an unknown sType; a null model is skipped by
                        // the check after the outer switch.
                        break;
                    }
                    case DATA_TYPE_1: {
                        Gson g = new Gson();
                        FcmDonationModel fcmDonationModel = g.fromJson(data, FcmDonationModel.class);
                        fcmDonationModel.toString();

                        // All donation notifications share this title, and they pass -1 ids and an
                        // empty board because a donation refers to no post.
                        String title = App.getInstance().getString(R.string.text_pdf_quota_donation);
                        switch (dataSubType) {
                            case SUB_TYPE_1: {//registration
                                // Each donation body formats the country from the payload into its
                                // string; sType 1 gives c_donation_registration, 2 gives
                                // c_donation_consumption and 3 gives c_donation_request.
                                fcmBaseModel = new FcmBaseModel(dataType, dataSubType
                                        , "c_donation_registration"
                                        , -1, -1, "", title
                                        , App.getInstance().getString(R.string.text_fcm_title_g_2_c_1, fcmDonationModel.getCountry()));
                                break;
                            }
                            case SUB_TYPE_2: {//consumption
                                fcmBaseModel = new FcmBaseModel(dataType, dataSubType
                                        , "c_donation_consumption"
                                        , -1, -1, "", title
                                        , App.getInstance().getString(R.string.text_fcm_title_g_2_c_2, fcmDonationModel.getCountry()));
                                break;
                            }
                            case "3": {//request
                                fcmBaseModel = new FcmBaseModel(dataType, dataSubType
                                        , "c_donation_request"
                                        , -1, -1, "", title
                                        , App.getInstance().getString(R.string.text_fcm_title_g_2_c_3, fcmDonationModel.getCountry()));
                                break;
                            }
                        }

                        // An unknown donation sType leaves the model null and ends processing
                        // here.
                        if (null == fcmBaseModel) {
                            return;
                        }
                        break;
                    }
                }
                // An unknown type matches neither case and leaves the model null, so nothing is
                // shown.
                if (null != fcmBaseModel) {
                    showNotification(fcmBaseModel);
                }
            }
        } catch (Exception e) {
            // Exceptions from missing keys, parsing or posting all end here, so a bad message is
            // dropped without stopping the service.
            e.toString();
        }
    }

    @Override
    public void onDeletedMessages() {
    }

    public void enqueueWorker() {
        OneTimeWorkRequest request =
                new OneTimeWorkRequest.Builder(MyWorker.class)
                        .build();

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
        final List<OneTimeWorkRequest> requests = Collections.singletonList(request);
        if (requests.isEmpty()) {
            throw new IllegalArgumentException("beginWith needs at least one OneTimeWorkRequest.");
        }
        // Wraps the single request in a continuation on the app's WorkManager instance and
        // enqueues it, so MyWorker runs once in the background.
        new WorkContinuationImpl(workManager, requests).enqueue();
    }

    public void showNotification(FcmBaseModel fcm) {
        // On API 26 through 33 the preference is not checked. On other levels the notification
        // shows only when the preference named by channelId is true, and the false default hides
        // it when unset; for example, on API 34 with c_qna never set, this returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {

        } else {
            if (!App.getBoolean(fcm.channelId, false)) {
                return;
            }
        }

        fcm.toString();

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the task and finishes the activities above
        // it; the model travels as the data extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", fcm);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras the latest model overwrites; from Android 12 a mutability flag must be
        // given, hence FLAG_MUTABLE there.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // On Android 8 and later, channelId selects the channel the notification posts to;
        // auto-cancel dismisses it when tapped, and the timestamp is hidden below.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, fcm.channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(fcm.title)
                .setContentText(fcm.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        notificationBuilder.setShowWhen(false);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed ID 0 makes each new notification replace the previous one, so at most one from
        // this service is visible.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
