/*
 * Click listener that moves the navigation graph from the first intro fragment to the third
 * through the graph's action, with no arguments. The fragment must still have a view when clicked,
 * because the controller is found from it.
 */
package app.intro.listeners;

import android.view.View;

import androidx.navigation.Navigation;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.intro.first.IntroFirstFragment;

public final class NavigateToThirdListener implements View.OnClickListener {
    public final IntroFirstFragment fragment;

    public NavigateToThirdListener(IntroFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = IntroFirstFragment.ZERO;
        Navigation.findNavController(fragment.getView()).navigate(R.id.action_introFirstFragment_to_introThirdFragment, null);
    }
}
