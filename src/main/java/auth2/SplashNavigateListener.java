/*
 * Handles completion of a Firebase task for the splash screen. On success it takes the current
 * signed-in user and opens home or sign-up, according to the flag fixed at construction; on
 * failure it shows a short error toast.
 */
package auth2;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

public final class SplashNavigateListener implements OnCompleteListener {

    public final SplashScreenActivity activity;

    public final boolean navigateToHome;

    public SplashNavigateListener(SplashScreenActivity activity, boolean navigateToHome) {
        this.activity = activity;
        this.navigateToHome = navigateToHome;
    }

    @Override
    public void onComplete(Task task) {
        final SplashScreenActivity activity = this.activity;

        if (task.isSuccessful()) {
            //success
            final FirebaseUser user = activity.firebaseAuth.getCurrentUser();

            // True sends the user home and false sends them to sign-up; both paths receive the
            // same user object.
            if (navigateToHome) {
                activity.openHome(user);
            } else {
                activity.openSignUp(user);
            }
        } else {
            //fail
            task.getException();

            Toast.makeText(activity, R.string.error_result, Toast.LENGTH_SHORT).show();
        }
    }
}
