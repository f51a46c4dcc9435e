/*
 * View model that starts a login. It turns on the view's loading state, builds the login Retrofit
 * call through ApiService and enqueues it. A LoginCallback inside SignInCallback then gets the
 * result.
 */
package intro;

import android.content.Context;

import app.api.ApiService;
import app.api2.SignInCallback;
import app.api2.StatusCallback;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import okhttp3.RequestBody;

import retrofit2.Call;

import tuat.kr.sullivan.data.restful.model.ResultSignIn;

/**
 * Login View Model
 */
public final class LoginPresenter extends CommandViewModel<LoginView> {

    public void login(RequestBody body) {
        getView().setLoading(true);

        // The URL is the base address with the auth login path added after it.
        String uri = String.format("%s", "https://api.example") + "/api/v1/auth/login";

        StatusCallback statusCallback = new LoginCallback(this);
        Call<ResultSignIn> signIn = api.postLogin(uri, body);
        signIn.enqueue(new SignInCallback(statusCallback, context, 1));
    }

    public LoginPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
