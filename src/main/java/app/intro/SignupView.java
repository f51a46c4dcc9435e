/*
 * Callbacks the signup presenter drives: loading state, success, general errors and structured
 * sign-up errors.
 */
package app.intro;

import tuat.kr.sullivan.data.restful.model.SignUpData;

public interface SignupView {
    void showError(String message);

    void setLoading(boolean loading);

    void onSignUpSuccess();

    void showSignupError(SignUpData error);
}
