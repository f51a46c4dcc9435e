package terms;

import androidx.activity.OnBackPressedCallback;

import tuat.kr.sullivan.view.ui.intro.second.IntroSecondFragment;

/**
 * Back on the terms screen leaves it as its "no" button does.
 */
public final class IntroSecondBackCallback extends OnBackPressedCallback {
    public final IntroSecondFragment fragment;

    public IntroSecondBackCallback(IntroSecondFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.signOutAndExit();
    }
}
