/*
 * Sets the zoom controls' final visibility when their fade animation ends. It uses 0
 * (View.VISIBLE) after a fade-in and 8 (View.GONE) after a fade-out, so hidden controls leave the
 * layout and take no touches.
 */
package app.readdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final ReadDetailActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(ReadDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        int i = 0;
        this.activity.binding.zoomControls.setVisibility(this.visible ? i : 8);
    }
}
