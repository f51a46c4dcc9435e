/*
 * Back-press handler for the fourth intro fragment. Passing true to the superclass enables it from
 * construction, so once registered it takes back presses in place of the default behavior.
 */
package app.intro;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import tuat.kr.sullivan.view.ui.intro.fourth.IntroFourthFragment;

public final class IntroFourthBackCallback extends OnBackPressedCallback {
    public final IntroFourthFragment fragment;

    public IntroFourthBackCallback(IntroFourthFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    // Navigates back using the navigation controller of the fragment's view.
    @Override
    public final void handleOnBackPressed() {
        // The fragment must still have its view here, because the controller is found from that
        // view.
        Navigation.findNavController(this.fragment.getView()).popBackStack();
    }
}
