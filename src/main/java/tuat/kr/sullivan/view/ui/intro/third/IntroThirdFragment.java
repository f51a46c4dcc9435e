/*
 * Runs the sign-in screen of the intro flow. Each creation shows a non-cancelable warning dialog.
 * onViewCreated then wires the buttons, the focus listeners that clear field errors, and a
 * back-press callback. A click first requires a network connection, then either validates and
 * submits an email sign-in through LoginPresenter, launches Google sign-in through the activity's
 * launcher, or navigates to password reset or the terms screen. The request built on submit is
 * kept in userInfo, so showSuccess can store the user's email and id before SplashScreenActivity
 * moves to the main screen.
 */
package tuat.kr.sullivan.view.ui.intro.third;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import app.databinding.BaseSignInBinding;
import app.feature.AesCipher;
import app.feature.AppUtils;
import app.ui.WebFormFragment;

import com.firebase.ui.auth.AuthUI;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import intro.DialogDismissListener;
import intro.IntroAnimationRunnable;
import intro.IntroBackCallback;
import intro.LoginPresenter;
import intro.LoginView;

import java.util.Collections;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.PostSignIn;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

public class IntroThirdFragment extends WebFormFragment implements LoginView, View.OnClickListener, View.OnFocusChangeListener {

    public static final int NONE = 0;

    public BaseSignInBinding signInBinding;
    /** @noinspection NullableProblems*/
    public LoginPresenter signInViewModel;
    /** @noinspection NullableProblems*/
    public PostSignIn userInfo;

    /** @noinspection NullableProblems*/
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.f_intro_third;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        signInViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginPresenter.class);

        signInViewModel.setView(this);

        return signInViewModel;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Shown on every onCreate, including after configuration changes, and closable only
        // through its OK button because it is not cancelable.
        new AlertDialog.Builder(getActivity(), R.style.dialogAlertTheme)
                .setMessage(R.string.text_sign_in_warning)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogDismissListener(0))
                .show();
    }

    @Override
    public final void showError(String errorText) {
        try {
            showMessage(TextUtils.isEmpty(errorText) ? R.string.error_internet : errorText);
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    @Override
    // Shows or hides the loading bar
    public final void setLoading(final boolean isSigning) {
        // Skips the update when activity is null; otherwise the visibility task runs on the UI
        // thread.
        if (activity != null) {
            activity.runOnUiThread(new IntroAnimationRunnable(this, isSigning));
        }

    }

    /**
     * @param name user name that recently signed in
     */
    @Override
    public final void showSuccess(String name) {
        try {
            // Unlike the terms screen, stored user data is not cleared first; the name comes from
            // the argument, while email and id come from userInfo.
            signInViewModel.preferences.setEmail(userInfo.getUserEmail());
            signInViewModel.preferences.setUserId(userInfo.getUserId());
            signInViewModel.preferences.setName(name);
            signInViewModel.preferences.setLogin(true);
            signInViewModel.preferences.markNotFirst();
        } catch (Exception e) {
            // A null userInfo or any other Exception shows the result error and keeps the user on
            // this screen.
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

        signInBinding = (BaseSignInBinding) binding;
        signInBinding.primaryButton.setOnClickListener(this);
        signInBinding.signInButton.setOnClickListener(this);
        signInBinding.secondaryButton.setOnClickListener(this);
        signInBinding.errorText.setOnClickListener(this);

        signInBinding.emailInput.setOnFocusChangeListener(this);
        signInBinding.passwordInput.setOnFocusChangeListener(this);

        IntroBackCallback tabSettingsBackPress = new IntroBackCallback(this);

        // Bound to the view lifecycle, so the callback is removed together with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), tabSettingsBackPress);
    }

    @Override
    public void onClick(View view) {
        // The connectivity check covers every button, so without a network even the reset link and
        // sign-up navigation only show a message.
        if (!((SplashScreenActivity) getActivity()).isNetworkConnected()) {
            showMessage(R.string.error_no_internet);
            return;
        }

        switch (view.getId()) {
            case R.id.btnSignIn:

                hideKeyboard(signInBinding.primaryButton);

                clearInputFocus(signInBinding.emailInput);
                clearInputFocus(signInBinding.passwordInput);

                signInBinding.emailLayout.setError(null);
                signInBinding.passwordLayout.setError(null);

                String email = signInBinding.emailInput.getText().toString();
                String password = signInBinding.passwordInput.getText().toString();

                // resourceId is overwritten in every branch below; -1 marks that validation passed
                // and no message is due.
                int resourceId = R.string.text_sign_up_email_info;

                TextInputLayout layout = null;

                // Validation stops at the first problem: an invalid email is reported before the
                // password is looked at.
                if (!AppUtils.isValidEmail(email)) {
                    resourceId = R.string.text_sign_up_email_info;
                    layout = signInBinding.emailLayout;
                } else if (TextUtils.isEmpty(password) || password.length() < 8) {
                    resourceId = R.string.text_sign_up_password_info;
                    layout = signInBinding.passwordLayout;
                } else {
                    resourceId = -1;

                    try {
                        String pkgName = getActivity().getPackageName();

                        // Email and password are each encrypted with the package name as the first
                        // argument of AesCipher.encrypt before going into the request.
                        String emailEncrypt = AesCipher.encrypt(pkgName, email);
                        String deviceUuid = ((SplashScreenActivity) getActivity()).getDeviceUuid();
                        String pwdEncrypt = AesCipher.encrypt(pkgName, password);
                        final String lang = Locale.getDefault().getLanguage();

                        // The encrypted email fills the first three slots, followed by the device
                        // UUID, the encrypted password, the default locale language and 0.
                        userInfo = new PostSignIn(
                                emailEncrypt,
                                emailEncrypt,
                                emailEncrypt,
                                deviceUuid,
                                pwdEncrypt,
                                lang,
                                0);

                        String param = new Gson().toJson(userInfo);

                        // login receives the JSON form of userInfo as an application/json body.
                        this.signInViewModel.login(RequestBody.create(param, MediaType.get("application/json; charset=utf-8")));

                    } catch (Exception e) {
                        e.toString();
                        showMessage(R.string.error_result);
                    }
                }

                // Only failed validation reaches this block: the message is shown, and when a
                // field was at fault, it also becomes that field's error.
                if (resourceId != -1) {
                    showMessage(resourceId);

                    if (layout != null) {
                        layout.setError(getString(resourceId));
                    }
                }

                break;
            case R.id.btnGoogle: {

                // Builds the FirebaseUI sign-in intent with Google as the only provider
                SplashScreenActivity splashActivity = (SplashScreenActivity) getActivity();
                // The language choice comes from the activity's presenter and picks ko or en for
                // both the terms and privacy pages.
                boolean isKorean = splashActivity.presenter.isKorean();
                String tosUrl = "https://www.service.example/terms/use?lang=".concat(isKorean ? "ko" : "en");
                String privacyUrl = "https://www.service.example/terms/privacyUse3?lang=".concat(!isKorean ? "en" : "ko");
                Intent intent = AuthUI.getInstance().createSignInIntentBuilder()
                        .setAvailableProviders(Collections.singletonList(new AuthUI.IdpConfig.GoogleBuilder().build()))
                        .setTosAndPrivacyPolicyUrls(tosUrl, privacyUrl)
                        .setLogo(R.mipmap.ic_launcher)
                        .build();
                // The launcher belongs to the activity, so the sign-in result is handled there
                // rather than in this fragment.
                splashActivity.signInLauncher.launch(intent);
            }
            break;

            case R.id.tvPassword:
                Navigation.findNavController(getView()).navigate(R.id.action_introThirdFragment_to_resetPasswordFragment,
                        null);
                break;
            case R.id.btnSignUp: {
                Bundle bundle = new Bundle();

                // Passing data1 = false opens the terms screen outside its sign-up flow, so
                // agreeing there navigates onward instead of posting a login.
                bundle.putBoolean("data1", false);

                Navigation.findNavController(getView()).navigate(R.id.action_introThirdFragment_to_introSecondFragment,
                        bundle);
            }
            break;
        }
    }

    //============================ FOCUS ============================

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        view.getId();
        // Only gaining focus matters: the error on the field just focused is cleared when one is
        // shown.
        if (hasFocus) {
            switch (view.getId()) {
                case R.id.etEmail:
                    if (!TextUtils.isEmpty(signInBinding.emailLayout.getError()))
                        signInBinding.emailLayout.setError(null);
                    break;

                case R.id.etPassword:
                    if (!TextUtils.isEmpty(signInBinding.passwordLayout.getError()))
                        signInBinding.passwordLayout.setError(null);
                    break;
            }

        }
    }


    //------------------------------- class -------------------------------

    public static final class VisibilityListener extends AnimatorListenerAdapter {

        public final IntroThirdFragment fragment;
        public final boolean visible;

        public VisibilityListener(IntroThirdFragment fragment, boolean visible) {
            super();

            this.fragment = fragment;
            this.visible = visible;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // Runs at animation end, so the progress bar switches visibility only after the
            // transition finishes.
            fragment.signInBinding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
