/*
 * Validates the typed email when the reset button is clicked. If it passes, the address is
 * encrypted with the package name as key, paired with the device language in a JSON body, and
 * handed to the fragment's view model. An invalid address, or any exception, instead shows an
 * error on the fragment.
 */
package reset.password;

import android.view.View;

import com.google.gson.Gson;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.feature.AesCipher;
import app.feature.AppUtils;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.PostResetPassword;
import tuat.kr.sullivan.view.ui.intro.reset.ResetPasswordFragment;

/**
 * 비밀번호 재설정 버튼 입력
 */
public final class ResetPasswordClickListener implements View.OnClickListener {

    public final ResetPasswordFragment fragment;

    public ResetPasswordClickListener(ResetPasswordFragment ref) {
        this.fragment = ref;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden, focus cleared and the old field error set to null first, so each
        // click starts from a clean field.
        fragment.hideKeyboard(fragment.resetBinding.getRoot());
        fragment.clearInputFocus(fragment.resetBinding.inputText);
        fragment.resetBinding.mainLayoutInputText.setError(null);
        String email = fragment.resetBinding.inputText.getText().toString();
        if (!AppUtils.isValidEmail(email)) {
            fragment.showError(R.string.text_sign_up_email_info);
            // The same message is shown through showError and also set as the error on the input's
            // layout.
            fragment.resetBinding.mainLayoutInputText.setError(fragment.getString(R.string.text_sign_up_email_info));
        } else {
            try {
                // Only the encrypted form of the address goes into the request body.
                String encodeEmail = AesCipher.encrypt(fragment.requireActivity().getPackageName(), email);
                // getLanguage gives the language code alone, for instance "ko", without a country
                // part.
                String language = Locale.getDefault().getLanguage();

                PostResetPassword resetRequestEntity = new PostResetPassword(encodeEmail, language);
                Gson gson = new Gson();
                String json = gson.toJson(resetRequestEntity);

                MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(json, mediaType);

                fragment.resetViewModel.sendResetRequest(requestBody);
            } catch (Exception ex) {
                ex.toString();
                // A failure while encrypting or building the body shows the generic error string
                // and sends no request.
                fragment.showError(R.string.error_result);
            }
        }
    }
}
