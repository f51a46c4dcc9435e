/*
 * When an animation ends, shows or hides the activity's progress bar according to the flag given
 * at construction.
 */
package tuat.kr.sullivan.view.ui.community.notice.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final NoticeBoardDetailActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(final NoticeBoardDetailActivity activity, final boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // Applied only at the end, so the bar keeps its current state while the animation runs; a
        // cancelled animation also reaches onAnimationEnd.
        activity.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
