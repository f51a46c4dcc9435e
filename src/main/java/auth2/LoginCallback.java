/*
 * Turns login results into SignInView calls on the presenter's view: success records the login in
 * preferences and then navigates to the main screen, failure shows the error, and a plain error
 * shows a message.
 */
package auth2;

import app.api2.StatusCallback;

import tuat.kr.sullivan.data.restful.model.SignUpData;

public final class LoginCallback implements StatusCallback {

    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String result) {
        final SignInView view = (SignInView) presenter.getView();
        view.showMessage(result);
    }

    @Override
    public void showSignUpError(SignUpData result) {
    }

    @Override
    public void showStatus(String result, boolean success) {
        if (success) {
            presenter.preferences.setLogin(true);

            final SignInView view = (SignInView) presenter.getView();
            view.navigateToMain();
        } else {
            final SignInView view = (SignInView) presenter.getView();
            view.showError(result);
        }
    }
}
