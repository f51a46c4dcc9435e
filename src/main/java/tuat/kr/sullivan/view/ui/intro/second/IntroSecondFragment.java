/*
 * Presents the terms-agreement step of the intro flow. onCreate links the view model back to this
 * fragment and reads whether the screen was opened for sign-up. Clicks then open a terms page,
 * leave through signOutAndExit, or proceed once both required boxes are checked. In the sign-up
 * flow, proceeding posts the activity's sign-up info as JSON to the login endpoint, with the
 * outcome delivered asynchronously through SignInCallback and SignInListener to the view model;
 * otherwise it navigates to the next intro screen. saveUserAndFinish persists the user and hands
 * control to SplashScreenActivity.
 */
package tuat.kr.sullivan.view.ui.intro.second;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import app.api2.SignInCallback;
import app.auth.SignOutCompleteListener;
import app.databinding.ButtonsBaseBinding;
import app.dispatch.DispatchRunnable;
import app.ui.WebFormFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

import terms.IntroSecondBackCallback;
import terms.IntroSecondView;
import terms.IntroSecondViewModel;
import terms.SignInListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.PostSignIn;
import tuat.kr.sullivan.data.restful.model.ResultSignIn;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

public class IntroSecondFragment extends WebFormFragment implements IntroSecondView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int NONE = 0;

    public ButtonsBaseBinding termsBinding;
    /**
     * Set once in onCreate from the view model and used to pick the ko or en language parameter
     * for the terms pages.
     */
    public boolean isKorean = false;
    /**
     * True only when the fragment's arguments carry data1 = true. It decides whether agreeing
     * posts a login request and whether declining deletes the Firebase user.
     */
    public boolean isSignUpFlow = false;

    /** @noinspection NullableProblems*/
    public PostSignIn userInfo;
    /** @noinspection NullableProblems*/
    public IntroSecondViewModel termsViewModel;

    /** @noinspection NullableProblems*/
    public ViewModelProvider.Factory viewModelFactory;

    // ================================== when create layout start ==================================

    @Override
    public final int getLayoutId() {
        return R.layout.f_intro_second;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        termsViewModel = ViewModelProviders.of(this, viewModelFactory).get(IntroSecondViewModel.class);

        return termsViewModel;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on termsViewModel having been assigned by createViewModel before this point;
        // setView lets the view model call back into this fragment.
        termsViewModel.setView(this);

        isKorean = termsViewModel.isKorean();

        try {
            // With no arguments, getArguments() returns null and the resulting exception is
            // caught, so isSignUpFlow keeps its false default.
            isSignUpFlow = getArguments().getBoolean("data1", false);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void showError(String errorText) {
        try {
            // An empty or null message falls back to the network error resource; a failure while
            // showing is swallowed without a second message.
            showMessage(TextUtils.isEmpty(errorText) ? R.string.error_internet : errorText);
        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public final void setLoading(boolean isLoading) {
        // The dispatch runnable gets this fragment and the requested state and is posted to the UI
        // thread.
        activity.runOnUiThread(new DispatchRunnable(1, this, isLoading));

    }

    /**
     * Stores the signed-up user and hands over to the activity.
     */
    @Override
    public final void saveUserAndFinish() {
        try {
            // Clearing first ensures no field of a previously stored user survives alongside the
            // new email, id and name.
            termsViewModel.preferences.clearUser();
            termsViewModel.preferences.setEmail(userInfo.getUserEmail());
            termsViewModel.preferences.setUserId(userInfo.getUserId());
            termsViewModel.preferences.setName(userInfo.getUserName());
            termsViewModel.preferences.setLogin(true);
            termsViewModel.preferences.markNotFirst();
        } catch (Exception e) {
            // Any Exception, such as userInfo still being null because no sign-up request was
            // sent, shows the result error and skips moving to main.
            e.toString();
            showError(getString(R.string.error_result));
            return;
        } catch (Throwable e) {
            ((SplashScreenActivity) activity).moveToMain(true);
            throw e;
        }

        ((SplashScreenActivity) activity).moveToMain(true);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        termsBinding = (ButtonsBaseBinding) binding;

        termsBinding.firstCheckBox.setOnCheckedChangeListener(this);
        termsBinding.titleView.setOnClickListener(this);
        termsBinding.messageView.setOnClickListener(this);
        termsBinding.negativeButton.setOnClickListener(this);
        termsBinding.positiveButton.setOnClickListener(this);

        // Built once and appended to both required boxes, so a label L becomes "L (E)", where E is
        // the essential-terms text.
        String essentialText = String.format(" (%s)", getString(R.string.text_terms_essential));

        String thirdTermMessage = termsBinding.thirdCheckBox.getText().toString();
        thirdTermMessage = thirdTermMessage + essentialText;
        termsBinding.thirdCheckBox.setText(thirdTermMessage);

        String secondTermMessage = termsBinding.secondCheckBox.getText().toString();
        secondTermMessage = secondTermMessage + essentialText;
        termsBinding.secondCheckBox.setText(secondTermMessage);

        termsBinding.thirdCheckBox.setSelected(true);
        termsBinding.secondCheckBox.setSelected(true);

        termsBinding.titleView.setSelected(true);
        termsBinding.messageView.setSelected(true);
        termsBinding.negativeButton.setSelected(true);
        termsBinding.positiveButton.setSelected(true);

        IntroSecondBackCallback tabSettingsBackPress = new IntroSecondBackCallback(this);

        ((SplashScreenActivity) activity).getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), tabSettingsBackPress);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvView1:
                // Appends ko when isKorean is true, otherwise en, to the terms-of-use page query.
                openUrl("https://www.service.example/terms/use?lang=".concat(isKorean ? "ko" : "en"));
                break;

            case R.id.tvView2:
                openUrl("https://www.service.example/terms/privacyUse?lang=".concat(isKorean ? "ko" : "en"));
                break;

            case R.id.btnNo:
                signOutAndExit();
                break;

            case R.id.btnAgree: {
                boolean thirdAgreed = termsBinding.thirdCheckBox.isChecked();
                boolean secondAgreed = termsBinding.secondCheckBox.isChecked();

                // Both required boxes must be checked; with either unchecked, the user sees a
                // reminder and nothing else happens.
                if (!(thirdAgreed && secondAgreed)) {
                    showMessage(R.string.text_need_agree);
                    return;
                }

                if (isSignUpFlow) {
                    // The sign-up data is taken from the activity, and userInfo keeps it for
                    // saveUserAndFinish.
                    userInfo = ((SplashScreenActivity) activity).signUpInfo;

                    Objects.toString(userInfo);

                    String param = new Gson().toJson(userInfo);

                    IntroSecondViewModel viewModel = this.termsViewModel;
                    RequestBody body = RequestBody.create(param, MediaType.get("application/json; charset=utf-8"));
                    // Raised before the request is queued, so the indicator is on while the call
                    // is in flight.
                    viewModel.getIsLoading().set(true);

                    String url = String.format("%s", "https://api.service.example")
                            + "/api/v1/auth/login";

                    SignInListener listener = new SignInListener(viewModel);
                    Call<ResultSignIn> call = viewModel.api.postLogin(url, body);
                    Context context = viewModel.context;
                    // enqueue runs the request asynchronously, so this method returns before any
                    // response; results reach the view model through SignInListener.
                    call.enqueue(new SignInCallback(listener, context, 0));
                    return;
                } else {

                    // Outside sign-up, agreeing simply moves on to the fourth intro screen with no
                    // arguments.
                    Navigation.findNavController(getView()).navigate(R.id.action_introSecondFragment_to_introFourthFragment, null);
                }

            }
                break;
        }
    }


    public final void openUrl(String url) {
        try {
            // Any failure to start the viewer, such as no app handling the link, is caught and
            // reported with the result error.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * Leaves the terms screen; in the sign-up flow the current Firebase user is handled first.
     */
    public final void signOutAndExit() {
        SplashScreenActivity splashActivity;
        try {
            // Outside sign-up, declining just returns to the previous screen through the
            // fragment's own nav controller.
            if (!isSignUpFlow) {
                Navigation.findNavController(getView()).popBackStack();
                return;
            }

            splashActivity = (SplashScreenActivity) activity;
        } catch (Exception e) {
            e.toString();
            return;
        }

        try {
            try {
                // Uses the activity's FirebaseAuth when it is set and falls back to the shared
                // instance otherwise.
                FirebaseAuth auth = splashActivity.firebaseAuth;
                if (auth == null) {
                    auth = FirebaseAuth.getInstance();
                }

                FirebaseUser user = auth.getCurrentUser();
                // When a user is present, it is deleted and this returns without popping the back
                // stack; completion is left to SignOutCompleteListener.
                if (user != null) {
                    user.delete()
                            .addOnCompleteListener(new SignOutCompleteListener(2, splashActivity, user));
                    return;
                }

                splashActivity.navController.popBackStack();
            } catch (Exception e) {
                e.toString();
                // If looking up or deleting the user throws, the screen is still popped; a failure
                // of that pop is swallowed by the outer catch.
                splashActivity.navController.popBackStack();
            }
        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the all-agree box propagates: it sets both required boxes to its own state, while
        // toggling a single box leaves cbAll unchanged.
        if (buttonView.getId() == R.id.cbAll) {
            termsBinding.thirdCheckBox.setChecked(isChecked);
            termsBinding.secondCheckBox.setChecked(isChecked);
        }
    }

    // ================================== class ==================================

    public static final class VisibilityListener extends AnimatorListenerAdapter {

        public final IntroSecondFragment fragment;
        public final boolean visible;

        public VisibilityListener(IntroSecondFragment fragment, boolean visible) {
            super();

            this.fragment = fragment;
            this.visible = visible;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // Applied when the animation ends, so the progress bar changes visibility only after
            // the transition completes.
            fragment.termsBinding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
