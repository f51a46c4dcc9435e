package password;

// Callbacks the password presenter uses to update its screen.
public interface PasswordView {
    void showNotice(final String msg);
    void showError(final String msg);
    void showFailure();
    void showSuccess();
    /**
     * true while a request is in flight; the presenter sets it false before every outcome.
     */
    void setLoading(final boolean loading);
}
