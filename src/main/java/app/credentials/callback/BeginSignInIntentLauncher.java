/*
 * Launches the sign-in UI held in a SignInIntentResult's pending intent from the hidden activity,
 * using the stored request code, and reports a failed launch through the activity's result
 * receiver.
 */
package app.credentials.callback;

import android.content.IntentSender;
import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import app.rx.EmptyResult;

import functions.Mapper;

import runtime.LambdaBase;
import runtime.NullChecks;

import signin.SignInIntentResult;

public final class BeginSignInIntentLauncher extends LambdaBase implements Mapper {

    public final HiddenActivity activity;
    public final int requestCode;

    public BeginSignInIntentLauncher(HiddenActivity activity, int i) {
        super(1);
        this.activity = activity;
        this.requestCode = i;
    }

    @Override // functions.Mapper
    public final Object invoke(Object p) {
        HiddenActivity activity = this.activity;
        SignInIntentResult result = (SignInIntentResult) p;
        try {
            activity.b = true;
            activity.startIntentSenderForResult(result.pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            // A SendIntentException is reported with the error type "GET_UNKNOWN" and the
            // exception's message appended to a fixed description.
            ResultReceiver resultReceiver = activity.a;
            NullChecks.checkNotNull(resultReceiver);
            activity.a(resultReceiver, "GET_UNKNOWN", "During begin sign in, one tap ui intent sender failure: " + e.getMessage());
        }
        // Mapper needs a return value, so the empty result is returned whether the launch
        // succeeded or failed.
        return EmptyResult.INSTANCE;
    }
}
