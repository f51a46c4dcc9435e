/*
 * Posts login JSON to the server's login endpoint and routes the reply through a SignInCallback,
 * which reports to a LoginCallback bound to this presenter.
 */
package auth2;

import app.camera.SessionStates;
import app.api2.SignInCallback;
import app.api2.StatusCallback;
import app.ui.CommandViewModel;

import okhttp3.RequestBody;

import util.StringFormatter;

public final class LoginPresenter extends CommandViewModel<SignInView> {

    public void login(RequestBody json) {
        final StringBuilder stringBuilder = SessionStates.newStringBuilder();
        final String receiver = StringFormatter.format("%s", new Object[]{"https://server.example"}, stringBuilder, "/api/v1/auth/login");
        final StatusCallback callback = new LoginCallback(this);

        // enqueue runs the call asynchronously, so login returns before any result reaches the
        // view.
        api.postLogin(receiver, json).enqueue(new SignInCallback(callback, context, 0));
    }

    protected LoginPresenter() {
        super(null, null, null);
    }
}
