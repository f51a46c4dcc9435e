/*
 * Sign-up screen of the intro flow. The fragment is the view of IntroSignupPresenter, attached in
 * createViewModel, and also the click and focus listener for its own widgets. Pressing sign-up
 * checks the name, email, password and repeated password in that order. It then encrypts the
 * fields with AesCipher, serializes a PostSignUp with Gson and passes the JSON body to the
 * presenter's signUp. The presenter answers through setLoading, showError, showSignupError and
 * onSignUpSuccess. Pressing sign-in pops the navigation back to the third intro screen.
 */
package tuat.kr.sullivan.view.ui.intro.fourth;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.databinding.AbstractSignUpBinding;
import dispatch.DeferredRunnable;
import app.feature.AesCipher;
import app.feature.AppUtils;
import app.intro.IntroFourthBackCallback;
import app.intro.IntroFourthVisibilityUpdater;
import app.intro.IntroSignupPresenter;
import app.intro.SignupView;
import app.ui.WebFormFragment;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.PostSignUp;
import tuat.kr.sullivan.data.restful.model.SignUpData;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

public class IntroFourthFragment extends WebFormFragment implements
SignupView, View.OnClickListener, View.OnFocusChangeListener {

    public static final int ZERO = 0;

    public ViewModelProvider.Factory viewModelFactory;

    public AbstractSignUpBinding binding;
    public IntroSignupPresenter viewModel;


    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_intro_fourth;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IntroSignupPresenter.class);
        // Set on every creation, since the provider can return a presenter kept from an earlier
        // instance of this fragment.
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setLoading(boolean loading) {
        // activity is inherited; when it is null the update is dropped. runOnUiThread lets the
        // presenter call this from any thread.
        if(this.activity != null)
            this.activity.runOnUiThread(new IntroFourthVisibilityUpdater(this, loading));
    }

    @Override
    public final void showError(String message) {
        try{
            // A null or empty message falls back to the internet error resource; showMessage is
            // handed either a resource id or the text.
            showMessage(TextUtils.isEmpty(message) ? R.string.error_internet : message);
        }catch (Exception e){
            e.toString();
        }
    }

    @Override
    public final void showSignupError(SignUpData data) {
        try{
            // Type 1 picks the existing-email message and any other type picks
            // text_sign_up_exist_google. A null data throws, and the catch then shows the generic
            // result error.
            Object errorMessage = data.getType() == 1
                    ? R.string.text_sign_up_exist_email : R.string.text_sign_up_exist_google;
            showMessage(errorMessage);
        }catch (Exception e){
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    @Override
    public final void onSignUpSuccess() {
        showMessage(R.string.text_sign_up_success);
        (new Handler()).postDelayed(new DeferredRunnable(this,3), 200L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AbstractSignUpBinding) super.binding;
        // Both buttons share this fragment as their listener, and onClick tells them apart by id.
        binding.btnSignIn.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);

        binding.etName.setOnFocusChangeListener(this);
        binding.etEmail.setOnFocusChangeListener(this);
        binding.etPassword.setOnFocusChangeListener(this);
        binding.etRePassword.setOnFocusChangeListener(this);

        IntroFourthBackCallback backCallback = new IntroFourthBackCallback(this);
        // Added against the view lifecycle, so it goes away with the view and is not duplicated
        // when the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSignIn: {
                // The host must be SplashScreenActivity, whose navController is used; only the pop
                // below is inside the try.
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) activity;
                try{
                    // Returns to introThirdFragment and keeps it, since inclusive is false; the
                    // screens above it, this one included, are removed.
                    splashScreenActivity.navController.popBackStack(R.id.introThirdFragment, false);
                }catch (Exception e){
                    e.toString();
                }
                break;
            }
            case R.id.btnSignUp: {
                hideKeyboard(binding.btnSignIn);
                clearInputFocus(binding.etName);
                clearInputFocus(binding.etEmail);
                clearInputFocus(binding.etPassword);
                clearInputFocus(binding.etRePassword);

                // Old errors are cleared first, so after this pass only the field that failed
                // shows one.
                binding.tlName.setError(null);
                binding.tlEmail.setError(null);
                binding.tlPassword.setError(null);
                binding.tlRePassword.setError(null);

                String name = binding.etName.getText().toString();
                String email = binding.etEmail.getText().toString();
                String password = binding.etPassword.getText().toString();
                String rePassword = binding.etRePassword.getText().toString();

                // Checks run name, email, password, repeat, then match, and stop at the first
                // failure. That failure gets a message and an error on its own field only. A name
                // needs 2 or more characters: "Al" passes, "A" fails.
                if(!TextUtils.isEmpty(name) && (name.length() >= 2)){
                    if(AppUtils.isValidEmail(email)){
                        // Both passwords need at least 8 characters: "abcdefg" (7) fails,
                        // "abcdefgh" passes.
                        if(TextUtils.isEmpty(password) || (password.length() < 8)) {
                            showMessage(R.string.text_sign_up_password_info);
                            binding.tlPassword.setError(getString(R.string.text_sign_up_password_info));
                        }else if(TextUtils.isEmpty(rePassword) || (rePassword.length() < 8)){
                            showMessage(R.string.text_sign_up_password_info);
                            binding.tlRePassword.setError(getString(R.string.text_sign_up_password_info));
                        }else if(password.equals(rePassword)){
                            try{
                                String packageName = requireActivity().getPackageName();
                                // Email, name and password are each encrypted separately, with the
                                // package name as AesCipher's first argument.
                                String encryptedEmail = AesCipher.encrypt(packageName, email);
                                // The device UUID from the host activity goes into the request as
                                // is, not encrypted.
                                String authKey = ((SplashScreenActivity) requireActivity()).getDeviceUuid();
                                String encryptName = AesCipher.encrypt(packageName, name);
                                String encryptPassword = AesCipher.encrypt(packageName, password);

                                // The encrypted email fills the first three constructor arguments;
                                // the last is the language code of the default locale, such as
                                // "en".
                                PostSignUp postSignUp = new PostSignUp(encryptedEmail,
                                        encryptedEmail, encryptedEmail, authKey, encryptName,
                                        encryptPassword, Locale.getDefault().getLanguage());

                                // The JSON text becomes a request body typed application/json in
                                // UTF-8.
                                String sender = (new Gson()).toJson(postSignUp);
                                this.viewModel.signUp(RequestBody.create(sender,
                                        MediaType.get("application/json; charset=utf-8")));
                            }catch (Exception e){
                                // Reached if encryption, the activity cast or serialization
                                // throws; nothing is sent and the generic result error is shown.
                                e.toString();
                                showMessage(R.string.error_result);
                            }
                        }else{
                            showMessage(R.string.text_sign_up_re_password_info);
                            binding.tlPassword.setError(getString(R.string.text_sign_up_re_password_info));
                            binding.tlRePassword.setError(getString(R.string.text_sign_up_re_password_info));
                        }
                    }else{
                        showMessage(R.string.text_sign_up_email_info);
                        binding.tlEmail.setError(getString(R.string.text_sign_up_email_info));
                    }
                }else{
                    showMessage(R.string.text_sign_up_name_info);
                    binding.tlName.setError(getString(R.string.text_sign_up_name_info));
                }
                break;
            }
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus matters: focusing a field whose layout shows an error clears that
        // error. Focus on any other view returns at default.
        if(hasFocus){
            TextInputLayout inputLayout = null;

            switch (view.getId()){
                case R.id.etEmail:{
                    if(!TextUtils.isEmpty(binding.tlEmail.getError())){
                        inputLayout = binding.tlEmail;
                    }
                    break;
                }
                case R.id.etName:{
                    if(!TextUtils.isEmpty(binding.tlName.getError())){
                        inputLayout = binding.tlName;
                    }
                    break;
                }
                case R.id.etPassword:{
                    if(!TextUtils.isEmpty(binding.tlPassword.getError())){
                        inputLayout = binding.tlPassword;
                    }
                    break;
                }
                case R.id.etRePassword:{
                    if(!TextUtils.isEmpty(binding.tlRePassword.getError())){
                        inputLayout = binding.tlRePassword;
                    }
                    break;
                }
                default:{
                    return;
                }
            }

            if(inputLayout != null){
                inputLayout.setError(null);
            }
        }
    }
}
