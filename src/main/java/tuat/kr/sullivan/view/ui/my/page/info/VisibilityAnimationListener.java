/*
 * Animator callback that, when an animation ends, makes the info fragment's progress bar visible
 * or GONE, depending on the visible flag fixed when this listener was created.
 */
package tuat.kr.sullivan.view.ui.my.page.info;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimationListener
        extends AnimatorListenerAdapter {

    public final AccountInfoFragment fragment;
    public final boolean visible;

    public VisibilityAnimationListener(AccountInfoFragment fragment, boolean visible) {
        super();

        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        fragment.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
