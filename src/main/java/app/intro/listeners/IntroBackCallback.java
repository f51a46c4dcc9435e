/*
 * Intercepts the back press on the first intro fragment and only hides the loading view of the
 * hosting activity. The hosting activity must be a SplashScreenActivity, because it is cast to
 * one. Passing true to super enables the callback from the start.
 */
package app.intro.listeners;

import androidx.activity.OnBackPressedCallback;

import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;
import tuat.kr.sullivan.view.ui.intro.first.IntroFirstFragment;

public final class IntroBackCallback extends OnBackPressedCallback {
    public final IntroFirstFragment fragment;

    public IntroBackCallback(IntroFirstFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ((SplashScreenActivity) fragment.activity).setLoadingVisible(false);
    }
}
