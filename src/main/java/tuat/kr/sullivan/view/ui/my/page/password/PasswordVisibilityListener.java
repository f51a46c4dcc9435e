/*
 * Animator callback that, when the animation ends, shows or hides the password screen's progress
 * bar according to the flag captured at construction.
 */
package tuat.kr.sullivan.view.ui.my.page.password;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PasswordVisibilityListener extends AnimatorListenerAdapter {

    public final PasswordActivity activity;
    public final boolean visible;

    public PasswordVisibilityListener(final PasswordActivity activity, final boolean visible) {
        super();

        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // Reads the activity's binding, so it works only after PasswordActivity.onCreate has set
        // that field.
        activity.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
