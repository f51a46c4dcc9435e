package auth2;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

public final class SplashSignInListener implements OnCompleteListener {

    public final SplashScreenActivity activity;

    public SplashSignInListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        final SplashScreenActivity activity = this.activity;

        if (task.isSuccessful()) {
            // The result is cast to AuthResult, so a successful task that carries another type
            // fails here.
            final AuthResult result = (AuthResult) task.getResult();

            // A task can succeed for an account that Firebase had not seen before. That case shows
            // the Google sign-in error instead of going home.
            if (result.getAdditionalUserInfo().isNewUser()) {
                //fail
                activity.showError(activity.getString(R.string.text_sign_in_error_google));
            } else {
                //success
                activity.openHome(activity.firebaseAuth.getCurrentUser());
            }
        } else {
            //fail
            task.getException();

            // On task failure only a short generic toast is shown. The exception is read but not
            // used.
            Toast.makeText(activity, R.string.error_result, Toast.LENGTH_SHORT).show();
        }
    }
}
