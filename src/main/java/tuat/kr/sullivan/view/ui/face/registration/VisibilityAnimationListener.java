/*
 * When an animation ends, sets the activity's overlayView to VISIBLE or GONE according to the flag
 * given at construction, so the view's final state follows the animation; GONE also removes it
 * from layout.
 */
package tuat.kr.sullivan.view.ui.face.registration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimationListener extends AnimatorListenerAdapter {
    public final FaceRegistrationActivity activity;
    public final boolean visible;

    public VisibilityAnimationListener(FaceRegistrationActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        activity.mBinding.overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
