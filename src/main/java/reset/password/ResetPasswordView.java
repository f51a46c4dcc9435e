/*
 * Callbacks the reset request drives: loading state, an error message and success.
 */
package reset.password;

public interface ResetPasswordView {

    void setLoading(boolean loading);
    void showError(String message);
    void onResetSuccess();
}
