/*
 * Receives the result of the sign-in request that LoginPresenter starts, and passes it to the
 * stored preferences and to the presenter's view.
 */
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
        // On success, the login flag and the not-first-run mark are saved before the view is told,
        // and an unsuccessful status does nothing here.
        if (success) {
            presenter.preferences.setLogin(true);
            presenter.preferences.markNotFirst();
            presenter.getView().setLoading(false);
            presenter.getView().showSuccess(message);
        }
    }

    @Override
    public void showError(String message) {
        presenter.getView().setLoading(false);
        presenter.getView().showError(message);
    }

    @Override
    public void showSignUpError(SignUpData signUpData) {
        // Only the loading state is cleared; the sign-up data is not shown.
        presenter.getView().setLoading(false);
    }
}
