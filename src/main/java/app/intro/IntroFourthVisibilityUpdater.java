/*
 * Switches the fourth intro screen between its content and a progress display when run. True shows
 * the progress layout and bar and hides the content; false does the reverse. The bar's alpha then
 * animates over the platform's short animation time.
 */
package app.intro;

import android.view.View;

import tuat.kr.sullivan.view.ui.intro.fourth.IntroFourthFragment;
import tuat.kr.sullivan.view.ui.intro.fourth.VisibilityListener;

public final class IntroFourthVisibilityUpdater implements Runnable {
    public final IntroFourthFragment fragment;
    public final boolean visible;

    public IntroFourthVisibilityUpdater(IntroFourthFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = IntroFourthFragment.ZERO;
        IntroFourthFragment introFourthFragment = this.fragment;
        boolean visible = this.visible;
        // Any exception thrown while reading resources or touching the views is caught and
        // dropped, so the task ends without further changes.
        try {
            int duration = introFourthFragment.getResources().getInteger(android.R.integer.config_shortAnimTime);
            introFourthFragment.binding.clContent.setVisibility(visible ? View.GONE : View.VISIBLE);
            introFourthFragment.binding.rlProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
            introFourthFragment.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            // Alpha goes to 1 when showing and 0 when hiding, and the listener gets the same flag
            // for the end of the animation.
            introFourthFragment.binding.progressBar.animate().setDuration(duration).alpha(visible ? 1.0f : 0.0f).setListener(new VisibilityListener(introFourthFragment, visible));
        } catch (Exception e) {
            e.toString();
        }
    }
}
