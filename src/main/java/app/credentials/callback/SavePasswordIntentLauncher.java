/*
 * Launches the save-password UI held in a SavePasswordIntentResult's pending intent from the
 * hidden activity, using the stored request code, and reports a failed launch through the
 * activity's result receiver.
 */
package app.credentials.callback;

import android.content.IntentSender;
import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import app.rx.EmptyResult;

import functions.Mapper;

import runtime.LambdaBase;
import runtime.NullChecks;

import signin.SavePasswordIntentResult;

public final class SavePasswordIntentLauncher extends LambdaBase implements Mapper {

    public final HiddenActivity activity;
    public final int requestCode;

    public SavePasswordIntentLauncher(HiddenActivity activity, int i) {
        super(1);
        this.activity = activity;
        this.requestCode = i;
    }

    @Override // functions.Mapper
    public final Object invoke(Object p) {
        HiddenActivity activity = this.activity;
        SavePasswordIntentResult result = (SavePasswordIntentResult) p;
        try {
            activity.b = true;
            activity.startIntentSenderForResult(result.pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            ResultReceiver resultReceiver = activity.a;
            NullChecks.checkNotNull(resultReceiver);
            // A SendIntentException is reported with the error type "CREATE_UNKNOWN" and the
            // exception's message appended to a fixed description.
            activity.a(resultReceiver, "CREATE_UNKNOWN", "During save password, found UI intent sender failure: " + e.getMessage());
        }
        // Mapper needs a return value, so the empty result is returned whether the launch
        // succeeded or failed.
        return EmptyResult.INSTANCE;
    }
}
