/*
 * First intro screen: on creation it clears the stored session if the user is not logged in. Once
 * the view exists, it wires the next button to NavigateToThirdListener and the system back key to
 * IntroBackCallback. The view model is an IntroViewModelHolder whose own viewModel field supplies
 * isLogin and clearSession.
 */
package tuat.kr.sullivan.view.ui.intro.first;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.OnboardingBaseBinding;
import app.intro.listeners.IntroBackCallback;
import app.intro.listeners.IntroViewModelHolder;
import app.intro.listeners.NavigateToThirdListener;
import app.ui.WebFormFragment;

import tuat.kr.sullivan.R;

public class IntroFirstFragment extends WebFormFragment {

    public static final int ZERO = 0;

    public ViewModelProvider.Factory viewModelFactory;

    public IntroViewModelHolder viewModel;

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_intro_first;
    }

    @Override
    public final ViewModel createViewModel() {
        // Fragment-scoped, so the same holder survives recreation of the view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IntroViewModelHolder.class);
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must already be set by createViewModel. The intro is shown signed out, so no
        // old session goes with the requests from here; a member's launcher, which goes straight
        // on, keeps the member's session.
        if (!viewModel.viewModel.isLogin()) {
            viewModel.viewModel.clearSession();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept local: the button and the callback are its only uses.
        OnboardingBaseBinding binding = (OnboardingBaseBinding) super.binding;

        binding.nextButton.setOnClickListener(new NavigateToThirdListener(this));

        IntroBackCallback backCallback = new IntroBackCallback(this);
        // Bound to the view's lifecycle owner, so the callback is removed when the view is
        // destroyed and a recreated view does not stack a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }
}
