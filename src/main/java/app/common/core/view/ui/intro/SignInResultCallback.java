package app.common.core.view.ui.intro;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.firebase.auth.FirebaseUser;

import auth2.SplashNavigateListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

/**
 * Receives the result of the Google sign-in flow that the sign-in screen starts through the
 * splash's signInLauncher. A signed-in account is refreshed, then a known one goes home and a new
 * one to sign-up (SplashNavigateListener); a flow that was left shows the Google sign-in error.
 */
public final class SignInResultCallback implements ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {
    public final SplashScreenActivity activity;

    public SignInResultCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
        IdpResponse response = result.getIdpResponse();
        FirebaseUser user = activity.firebaseAuth.getCurrentUser();
        if (result.getResultCode() != Activity.RESULT_OK || response == null || user == null) {
            activity.showError(activity.getString(R.string.text_sign_in_error_google));
            return;
        }
        user.reload().addOnCompleteListener(activity, new SplashNavigateListener(activity, !response.isNewUser()));
    }
}
