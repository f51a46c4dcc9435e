/*
 * Sets SolroRiaActivity's viewProgress to VISIBLE or GONE when the animation it listens to ends.
 * The visible flag is fixed at construction, so the change waits until the animation finishes.
 */
package tuat.kr.sullivan.view.ui.solroria;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final SolroRiaActivity activity;

    public VisibilityAnimatorListener(SolroRiaActivity activity, boolean visible) {
        super();
        this.activity = activity;
        this.visible = visible;
    }

    @Override public final void onAnimationEnd (Animator animation) {
        super.onAnimationEnd(animation);
        activity.binding.viewProgress.setVisibility(visible ? View.VISIBLE : View.GONE );
    }
}
