/*
 * Animator listener that sets the camera screen's animatedView to VISIBLE or GONE when an
 * animation ends. Since onAnimationEnd also follows a cancel, the final visibility is applied even
 * when the animation is cut short.
 */
package app.camera.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final CameraActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(final CameraActivity activity, final boolean visible) {
        super();
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        activity.binding.animatedView.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
