/*
 * Sends a sign-up request body to the server's signup endpoint and relays the outcome to a
 * SignupView. Loading is switched on before the call. The callbacks for success, for a general
 * error message and for structured sign-up errors each switch it off before notifying the view.
 * The Retrofit call runs asynchronously through ExistsResultHandler, which is given the context
 * and reports back through the anonymous StatusCallback.
 */
package app.intro;

import android.content.Context;

import app.api.ApiService;
import app.api2.ExistsResultHandler;
import app.api2.StatusCallback;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import retrofit2.Call;

import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.ResultSignUp;
import tuat.kr.sullivan.data.restful.model.SignUpData;

public final class IntroSignupPresenter extends CommandViewModel<SignupView> {
    public final void signUp(RequestBody body) {
        // Loading is turned on before the request is queued, because the reply paths turn it off.
        getView().setLoading(true);
        // The URL is the fixed base address with the signup path appended; formatting with "%s"
        // leaves the base unchanged.
        Call<ResultSignUp> call = api.postSignup(
                String.format("%s", "https://server.example") + "/api/v1/auth/signup",
                body);
        StatusCallback callback = new StatusCallback() {
            @Override // app.api2.StatusCallback
            public final void showError(String message) {
                IntroSignupPresenter.this.getView().setLoading(false);
                IntroSignupPresenter.this.getView().showError(message);
            }

            @Override // app.api2.StatusCallback
            public final void showStatus(String message, boolean success) {
                // Only success is reported here (ExistsResultHandler sends failures to showError).
                if (success) {
                    IntroSignupPresenter.this.getView().setLoading(false);
                    IntroSignupPresenter.this.getView().onSignUpSuccess();
                }
            }

            @Override // app.api2.StatusCallback
            public final void showSignUpError(SignUpData data) {
                IntroSignupPresenter.this.getView().setLoading(false);
                IntroSignupPresenter.this.getView().showSignupError(data);
            }
        };
        Context context = this.context;
        // enqueue returns at once; the handler runs later, when the response or failure arrives.
        call.enqueue(new ExistsResultHandler(callback, context));
    }

    public IntroSignupPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
