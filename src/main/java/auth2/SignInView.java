/*
 * Screen actions the login flow calls to report errors, messages and success.
 */
package auth2;

public interface SignInView {

    void showError(String message);

    void showMessage(String message);

    void navigateToMain();
}
