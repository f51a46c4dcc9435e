package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

/**
 * Runs when the Firebase user of a declined Google sign-up has been deleted (the terms screen,
 * kind 2): whether or not that went through, the terms screen is left for the sign-in screen.
 */
public final class SignOutCompleteListener implements OnCompleteListener<Void> {
    public final int kind;
    public final SplashScreenActivity activity;
    public final FirebaseUser user;

    public SignOutCompleteListener(int kind, SplashScreenActivity activity, FirebaseUser user) {
        this.kind = kind;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onComplete(Task<Void> task) {
        activity.navController.popBackStack();
    }
}
