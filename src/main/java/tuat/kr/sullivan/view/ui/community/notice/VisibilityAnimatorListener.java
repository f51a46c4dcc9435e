/*
 * Shows or hides the notice board's progress bar when an animation ends, setting it to VISIBLE
 * when built with true and to GONE otherwise.
 */
package tuat.kr.sullivan.view.ui.community.notice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final NoticeBoardActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(NoticeBoardActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
