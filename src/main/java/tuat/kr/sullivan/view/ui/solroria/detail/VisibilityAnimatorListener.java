/*
 * Runs at the end of an animation and shows the activity's progress bar if visible is true,
 * otherwise removes it from layout.
 */
package tuat.kr.sullivan.view.ui.solroria.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final SolroRiaDetailActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(SolroRiaDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This is applied only at the end, so the bar's visibility changes after the animation
        // completes.
        activity.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
