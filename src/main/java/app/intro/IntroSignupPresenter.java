package app.intro;

import android.content.Context;

import app.api2.ExistsResultHandler;
import app.api2.StatusCallback;
import app.text.StringFormatter;
import app.ui.CommandViewModel;

import dr.d_2;

import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.ResultSignUp;
import tuat.kr.sullivan.data.restful.model.SignUpData;

public final class IntroSignupPresenter extends CommandViewModel<SignupView> {
    /**
     * Turns loading on, then posts the signup body; every failure path turns loading off before
     * reporting to the view.
     */
    public final void signUp(RequestBody body) {
        getView().setLoading(true);
        // Request URL is built from the server base address and the signup path.
        d_2<ResultSignUp> call = api.postSignup(
                StringFormatter.appendFormatted(
                        "%s",
                        new Object[]{"https://server.example"},
                        new StringBuilder(),
                        "/api/v1/auth/signup"
                ),
                body);
        StatusCallback callback = new StatusCallback() {
            @Override // app.api2.StatusCallback
            public final void showError(String message) {
                IntroSignupPresenter.this.getView().setLoading(false);
                IntroSignupPresenter.this.getView().showError(message);
            }

            @Override // app.api2.StatusCallback
            public final void showStatus(String message, boolean hasError) {
                // A status without an error changes nothing, so loading stays on.
                if (hasError) {
                    IntroSignupPresenter.this.getView().setLoading(false);
                    IntroSignupPresenter.this.getView().showNetworkError();
                }
            }

            @Override // app.api2.StatusCallback
            public final void showSignUpError(SignUpData data) {
                IntroSignupPresenter.this.getView().setLoading(false);
                IntroSignupPresenter.this.getView().showSignupError(data);
            }
        };
        Context context = this.context;
        // The callback is run through ExistsResultHandler, which also receives the presenter's
        // context.
        call.x0(new ExistsResultHandler(callback, context));
    }

    protected IntroSignupPresenter() {
        super(null, null, null);
    }
}
