package intro;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import tuat.kr.sullivan.view.ui.intro.third.IntroThirdFragment;

/**
 * Handles the back key on the third intro screen
 */

public final class IntroBackCallback extends OnBackPressedCallback {

    public final IntroThirdFragment fragment;

    public IntroBackCallback(IntroThirdFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Pops this screen off the navigation back stack; the view must be attached to a
        // navigation graph.
        Navigation.findNavController(fragment.getView()).popBackStack();
    }

}
