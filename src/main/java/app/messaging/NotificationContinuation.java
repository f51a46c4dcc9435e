package app.messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ja.c_2;
import text.TextSource;

public class NotificationContinuation implements SuccessContinuation, TextSource {

    public static String senderId;
    public static TextSource listener;

    public static final NotificationContinuation INSTANCE = new NotificationContinuation();

    /**
     * Passes the bundle on to successful completion, or null if the bundle contains the
     * "google.messenger" key.
     */
    @Override public Task then(Object o) {
        Bundle bundle = (Bundle)o;
        int ignored = c_2.h;
        // A bundle containing "google.messenger" completes with a null result rather than failing.
        // A null bundle also completes as null.
        return Tasks.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }
}
