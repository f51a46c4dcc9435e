/*
 * Switches the third intro screen's sign-in binding between form and progress. When visible is
 * true, the form is hidden and the progress layout and bar are shown; when false, the reverse. The
 * bar's alpha then fades over the platform's short animation time, with the fragment's
 * VisibilityListener attached.
 */
package intro;

import android.view.View;

import tuat.kr.sullivan.view.ui.intro.third.IntroThirdFragment;

/**
 * Toggles the progress views of the third intro screen
 * with a fade animation
 */
public final class IntroAnimationRunnable implements Runnable {

    public final IntroThirdFragment fragment;
    public final boolean visible ; //show flag

    public IntroAnimationRunnable(IntroThirdFragment fragment, boolean visible) {
        this.fragment=fragment;
        this.visible=visible;
    }

    @Override
    public void run() {
        final IntroThirdFragment fragment = this.fragment;
        final boolean visible = this.visible;

        // Any exception is caught, so running this posted task never throws; a detached fragment,
        // for example, cannot supply resources.
        try {
            int shortAnimTime = fragment.getResources().getInteger(android.R.integer.config_shortAnimTime);

            //Animation for visibility
            fragment.signInBinding.formLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
            fragment.signInBinding.progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            fragment.signInBinding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);

            // Alpha goes to 1 when showing and to 0 when hiding, and the listener gets the same
            // flag.
            fragment.signInBinding.progressBar.animate().setDuration(shortAnimTime).alpha(visible ? 1 : 0).setListener(new IntroThirdFragment.VisibilityListener(fragment,visible));
        } catch (Exception e) {
            e.toString();
        }
    }
}
