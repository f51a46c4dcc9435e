/*
 * Sets the board's llProgress view to VISIBLE or GONE when an animation ends, using the flag fixed
 * at construction, so the visibility change comes after the animation rather than at its start.
 */
package tuat.kr.sullivan.view.ui.qna;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final QNABoardActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(QNABoardActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.binding.llProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
