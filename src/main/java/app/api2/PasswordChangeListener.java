package app.api2;

import password.PasswordPresenter;

// What PasswordChangeCallback reports the server's answer to a password change to.
public interface PasswordChangeListener {
    void onError(String msg);
    void onResult(boolean success);
    // The presenter whose view the SamePrevPass answer updates directly.
    PasswordPresenter getPresenter();
}
