/*
 * Animator callback that, when an animation ends, shows the account fragment's progress bar or
 * sets it GONE, according to the visible flag captured at construction.
 */
package tuat.kr.sullivan.view.ui.my.page.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimationListener
        extends AnimatorListenerAdapter {

    public final AccountFragment fragment;
    public final boolean visible;

    public VisibilityAnimationListener(AccountFragment fragment, boolean visible) {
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
