/*
 * Runs the password-change screen. Three text fields are checked locally, and a request that
 * passes every check is encrypted, serialized to JSON and handed to the presenter through
 * submitPassword. onCreate registers this activity as the presenter's view, and the PasswordView
 * methods below are the callbacks it implements. Field errors stay consistent by two paths: a
 * submit resets all three before checking again, and focusing a field clears that field's own
 * error. On success it shows a toast and posts a delayed action, and showFailure closes the screen
 * with a result for the caller.
 */
package tuat.kr.sullivan.view.ui.my.page.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import password.PasswordPresenter;
import password.PasswordView;
import password.ScreenVisibilityRunnable;

import app.ui.BaseActivity;

import app.data.ActionRunnable;

import app.databinding.AbstractPasswordBinding;

import app.feature.AesCipher;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.PostNewPassword;

public class PasswordActivity extends BaseActivity
        implements
        PasswordView, View.OnFocusChangeListener {

    public static final int DEFAULT_VALUE = 0;
    public AbstractPasswordBinding binding;
    public PasswordPresenter presenter;

    /**
     * Hands the presenter to the base class as this screen's view model.
     */
    @Override
    public final ViewModel getViewModel() {
        return presenter;
    }

    @Override
    public final String getScreenName() {
        return "PasswordActivity";
    }

    public final void onMessagePair(String message, String cs_error) {

    }

    public final void onLoadingChanged(boolean loading) {

    }

    @Override
    public final int getMenuResId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes from the base class and is cast to this layout's type. Every later
        // method reads binding, so nothing may use it before this line.
        binding = (AbstractPasswordBinding) dataBinding;
        // The presenter must already be injected here, since it is dereferenced at once.
        presenter.setView(this);

        logEvent(0,
                "MY_PAGE_PASSWORD");

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() has a toolbar to return only because one was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_password_change);
        setTitle(R.string.text_password_change);

        binding.etCurrentPassword.setOnFocusChangeListener(this);
        binding.etNewPassword.setOnFocusChangeListener(this);
        binding.etNewRePassword.setOnFocusChangeListener(this);
    }

    /**
     * Clears an error only when its own field gains focus. Losing focus changes nothing, so errors
     * set by a submit stay visible until the user returns to that field.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            switch (view.getId()) {
                case R.id.etCurrentPassword:
                    if (!TextUtils.isEmpty(binding.tlCurrentPassword.getError())) {
                        binding.tlCurrentPassword.setError(null);
                    }
                    break;
                case R.id.etNewPassword:
                    if (!TextUtils.isEmpty(binding.tlNewPassword.getError())) {
                        binding.tlNewPassword.setError(null);
                    }
                    break;
                case R.id.etNewRePassword:
                    if (!TextUtils.isEmpty(binding.tlNewRePassword.getError())) {
                        binding.tlNewRePassword.setError(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, so one tap reports one problem.
     * Example: a current password of "abc" (3 chars) marks only the current field, even if the two
     * new passwords also differ.
     */
    public void onClickUpdatePassword(View view) {
        hideKeyboard(binding.btnPassword);

        // Focus is dropped from all fields so that tapping back into any of them later fires a
        // focus gain, which onFocusChange uses to clear that field's error.
        if (binding.etCurrentPassword.hasFocus()) {
            binding.etCurrentPassword.clearFocus();
        }
        if (binding.etNewPassword.hasFocus()) {
            binding.etNewPassword.clearFocus();
        }
        if (binding.etNewRePassword.hasFocus()) {
            binding.etNewRePassword.clearFocus();
        }

        // Errors from an earlier attempt are wiped so that only the outcome of this tap is shown.
        binding.tlCurrentPassword.setError(null);
        binding.tlNewPassword.setError(null);
        binding.tlNewRePassword.setError(null);

        String current_password = binding.etCurrentPassword.getText().toString();
        String new_password = binding.etNewPassword.getText().toString();
        String re_new_password = binding.etNewRePassword.getText().toString();

        // The minimum length is 8 characters: "1234567" (7) fails and "12345678" passes.
        if (TextUtils.isEmpty(current_password) || current_password.length() < 8) {
            showMessage(R.string.text_sign_up_password_info);
            binding.tlCurrentPassword.setError(getString(R.string.text_sign_up_password_info));
        } else if (TextUtils.isEmpty(new_password) || new_password.length() < 8) {
            showMessage(R.string.text_sign_up_password_info);
            binding.tlNewPassword.setError(getString(R.string.text_sign_up_password_info));
        } else if (TextUtils.isEmpty(re_new_password) || re_new_password.length() < 8) {
            showMessage(R.string.text_sign_up_password_info);
            binding.tlNewRePassword.setError(getString(R.string.text_sign_up_password_info));
        } else if (!new_password.equals(re_new_password)) {
            showMessage(R.string.text_sign_up_re_password_info);
            binding.tlNewPassword.setError(getString(R.string.text_sign_up_re_password_info));
            binding.tlNewRePassword.setError(getString(R.string.text_sign_up_re_password_info));
        } else {

            try {

                String androidId = getPackageName();

                // Encrypt both passwords, keyed by the package name
                String b_current_password = AesCipher.encrypt(androidId, current_password);
                String b_new_password = AesCipher.encrypt(androidId, new_password);

                // The request carries the two encrypted passwords plus the presenter's language.
                // The confirmation copy is not sent, because it was already compared locally.
                PostNewPassword send_data = new PostNewPassword(b_current_password, b_new_password, presenter.getLanguage());

                Gson gson = new Gson();
                String data = gson.toJson(send_data);

                // The serialized JSON is sent as a UTF-8 application/json body.
                RequestBody body = RequestBody.create(data, MediaType.parse("application/json; charset=utf-8"));
                presenter.submitPassword(body);
            } catch (Exception e) {
                e.toString();
                showMessage(R.string.error_result);
            }
        }
    }

    public final void onWarningMessage(String message) {

    }

    // The presenter's error (a refused current password, no connection) as a toast.
    @Override
    public final void showError(String message) {
        showMessage(message);
    }

    public final void onInfoMessage(String message) {

    }

    @Override
    public final void setLoading(boolean loading) {
        // The visibility change is wrapped in a runnable and run on the UI thread, so this can be
        // called from any thread.
        runOnUiThread(new ScreenVisibilityRunnable(this, loading, 0));
    }

    /**
     * Reports RESULT_OK to the caller with a boolean extra "finish" set to true, then closes this
     * screen.
     */
    @Override
    public final void showFailure() {
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the notice both as a toast and as the current-password field's error, which points the
     * user at that field.
     */
    @Override
    public final void showNotice(String message) {
        try {
            showMessage(message);
            binding.tlCurrentPassword.setError(message);
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    @Override
    public final void showSuccess() {
        showMessage(R.string.text_password_change_new_success);
        // The toast appears first. The runnable built with this activity and 3 runs 200 ms later
        // on the calling thread's looper.
        new Handler().postDelayed(new ActionRunnable(this, 3), 200L);
    }

    /**
     * Back only finishes the activity and sets no result.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * The home (up) arrow is routed to onBackPressed, which finishes. The return in finally gives
     * back the superclass result even if that step throws.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {

            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }

        } catch (Exception e) {
            e.toString();
        } finally {
            return super.onOptionsItemSelected(item);
        }
    }

}
