/*
 * Sets the activity's progress bar when an animation ends, using the visibility fixed at
 * construction. Hidden means GONE, so the bar also gives up its layout space.
 */
package tuat.kr.sullivan.view.ui.qna.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final QNABoardDetailActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(QNABoardDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.binding.progressBar.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
