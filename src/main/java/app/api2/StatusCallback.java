/*
 * Receives an error message, a status message with a success flag, or sign-up error data.
 */
package app.api2;

import tuat.kr.sullivan.data.restful.model.SignUpData;

public interface StatusCallback {
    void showError(String message);

    void showStatus(String message, boolean success);

    void showSignUpError(SignUpData signUpData);
}
