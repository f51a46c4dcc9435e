/*
 * Animation listener that, when an animation ends, shows or hides the bus screen's animatedView
 * according to the flag fixed at construction.
 */
package tuat.kr.sullivan.view.ui.bus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final public class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    final public BusStationActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(BusStationActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        activity.binding.animatedView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
