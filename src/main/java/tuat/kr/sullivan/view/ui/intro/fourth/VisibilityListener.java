/*
 * Animator callback that, once the animation ends, shows or hides the sign-up fragment's progress
 * bar, as the flag given at construction says.
 */
package tuat.kr.sullivan.view.ui.intro.fourth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityListener extends AnimatorListenerAdapter {

    public final IntroFourthFragment fragment;
    public final boolean visible;

    public VisibilityListener(IntroFourthFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Hiding uses GONE, so the bar frees its layout space.
        this.fragment.binding.progressBar.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
