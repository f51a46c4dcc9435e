package intro;

import app.api2.StatusCallback;

import tuat.kr.sullivan.data.restful.model.SignUpData;

public final class LoginCallback implements StatusCallback {
    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showStatus(final String message, final boolean success) {
        // On success, the logged-in and start-guide flags are set before the view is updated. A
        // false status changes nothing, including the loading state.
        if (success) {
            final LoginPresenter loginPresenter = presenter;
            loginPresenter.preferences.setLogin(true);
            loginPresenter.preferences.markNotFirst();
            loginPresenter.getView().setLoading(false);
            loginPresenter.getView().showSuccess(message);
        }
    }

    @Override
    public void showError(String message) {
        final LoginPresenter fragment = presenter;
        fragment.getView().setLoading(false);
        fragment.getView().showError(message);
    }

    @Override
    public void showSignUpError(SignUpData signUpData) {
        // Only the loading state is cleared; no message is shown.
        presenter.getView().setLoading(false);
    }
}
