package account.listeners;

/**
 * Screen callbacks that the presenter and the logout and withdraw callbacks drive.
 */
public interface AccountView {

    void showError(String text);

    void setLoading(boolean isLoading);

    void onLogout();

    void onWithdraw();
}
