/*
 * Drives the password-reset screen. The view model comes from the injected factory and gets this
 * fragment as its view, and it reports back through showError, setLoading and onResetSuccess.
 * onViewCreated wires the submit button and input focus listener through resetBinding and
 * registers a back-press callback. Loading changes run on the UI thread through a task, and
 * VisibilityListener switches the progress indicator once an animation ends.
 */
package tuat.kr.sullivan.view.ui.intro.reset;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.InputFormBinding;
import app.ui.WebFormFragment;

import dispatch.DeferredRunnable;

import reset.password.ResetPasswordBackCallback;
import reset.password.ResetPasswordClickListener;
import reset.password.ResetPasswordRepository;
import reset.password.ResetPasswordView;
import reset.password.ResetPasswordVisibilityTask;

import tuat.kr.sullivan.R;

public class ResetPasswordFragment extends WebFormFragment implements ResetPasswordView, View.OnFocusChangeListener {

    public static final int NONE = 0;

    public InputFormBinding resetBinding;

    /** @noinspection NullableProblems*/
    public ResetPasswordRepository resetViewModel;

    /** @noinspection NullableProblems*/
    public ViewModelProvider.Factory viewModelFactory;

    //------------------------------- override method -------------------------------

    @Override
    public final int getLayoutId() {
        return R.layout.f_reset_password;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        // Scoping the provider to this fragment keeps the same ResetPasswordRepository across
        // configuration changes; setView then points it at the current fragment instance.
        resetViewModel = ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordRepository.class);

        resetViewModel.setView(this);

        return resetViewModel;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public final void showError(String errorText) {
        try {
            // A null or empty message falls back to the network error resource; if showing it
            // throws, the generic result error is shown instead.
            showMessage(TextUtils.isEmpty(errorText) ? R.string.error_internet : errorText);
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }

    }

    @Override
    public final void setLoading(boolean isLoading) {
        // Posting through runOnUiThread lets callers on any thread toggle loading; the task gets
        // this fragment and the requested state.
        activity.runOnUiThread(new ResetPasswordVisibilityTask(this, isLoading));

    }

    @Override
    public final void onResetSuccess() {
        showMessage(R.string.text_password_temporary_success);

        // The follow-up action runs 200 ms after the success message is shown.
        new Handler().postDelayed(new DeferredRunnable(this, 5), 200L);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every later use of resetBinding, including in VisibilityListener, depends on this cast
        // and assignment.
        resetBinding = (InputFormBinding) binding;

        resetBinding.btnSubmit.setOnClickListener(new ResetPasswordClickListener(this));

        resetBinding.inputText.setOnFocusChangeListener(this);

        ResetPasswordBackCallback tabSettingsBackPress = new ResetPasswordBackCallback(this);

        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so a recreated view does not stack callbacks.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), tabSettingsBackPress);

    }

    //------------------------------- Listener method -------------------------------

    //============================ FOCUS ============================

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Clears the error only when the focused view has the etEmail id and an error is actually
        // displayed.
        if (hasFocus && view.getId() == R.id.etEmail) {
            if (!TextUtils.isEmpty(resetBinding.mainLayoutInputText.getError()))
                resetBinding.mainLayoutInputText.setError(null);
        }
    }

    //------------------------------- class -------------------------------

    public static final class VisibilityListener extends AnimatorListenerAdapter {

        public final ResetPasswordFragment fragment;
        public final boolean visible;

        public VisibilityListener(ResetPasswordFragment fragment, boolean visible) {
            super();

            this.fragment = fragment;
            this.visible = visible;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // Runs after the animation finishes, so the indicator is shown or removed from layout
            // only at the end of the transition.
            fragment.resetBinding.progressLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
