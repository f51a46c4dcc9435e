/*
 * Animator listener that, when an animation ends, shows the main activity's animated view if
 * visible is true and otherwise sets it to GONE.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final MainActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(MainActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Visibility is set at the end, so a hide animation plays out before the view leaves the
        // layout. onAnimationEnd also fires after a cancel, so a cancelled animation still applies
        // the final visibility.
        this.activity.binding.animatedView.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
