/*
 * Interprets the reply to a sign-in request and reports it through a StatusCallback. On Ok it
 * stores the member's login type in App and then reports success with the username. Each known
 * rejection message gets its own localized text. The mode given at construction decides whether an
 * unknown email is reported through showStatus or through showError. Network failures and unknown
 * messages show error_internet, and exceptions show error_result.
 */
package app.api2;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultSignIn;

public final class SignInCallback implements Callback<ResultSignIn> {
    public final StatusCallback callback;
    public final Context context;
    /**
     * mode changes only the InvalidUser case. With 0, the error goes to showStatus with false.
     * With any other value, it goes to showError.
     */
    public final int mode;

    public SignInCallback(StatusCallback response, Context context, int mode) {
        this.callback = response;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onResponse(Call<ResultSignIn> call, Response<ResultSignIn> response) {
        try {
            boolean result = false;
            // Only 2xx replies reach the switch. A null body or a null message throws and is
            // caught below, which shows error_result.
            if (response.raw().isSuccessful()) {
                ResultSignIn call1 = response.body();
                call1.toString();
                int defaultValue = ApiClient.defaultValue;
                switch (call1.getMessage()) {
                    case "Ok":
                        // The member's login type (1: email and password) is kept before the
                        // member is stored; the account list offers the password change by it.
                        App.putInt(call1.getUserInfo().getType(), "login_type");
                        // The username is used only if the sign-in data exists and the name is not
                        // empty. Otherwise an empty string is reported, still with true, so
                        // success does not depend on having a username.
                        callback.showStatus((call1.getSignInData() != null && !TextUtils.isEmpty(call1.getSignInData().getUsername())) ? call1.getSignInData().getUsername() : "", true);
                        result = true;
                        break;
                    case "ServerUpdate":
                        callback.showError(context.getString(R.string.text_api_system_maintenance));
                        result = true;
                        break;
                    case "InvalidUser":
                        // With mode 0, the text reaches the status path as a failed status. With
                        // mode 1, for example, the same text is shown as an error.
                        if (mode == 0)
                            callback.showStatus(context.getString(R.string.text_sign_in_error_email), false);
                        else
                            callback.showError(context.getString(R.string.text_sign_in_error_email));
                        result = true;
                        break;
                    // The remaining rejections each show a fixed text and never call showStatus,
                    // whatever the mode is.
                    case "InvalidPass":
                        callback.showError(context.getString(R.string.text_sign_in_error_password));
                        result = true;
                        break;
                    case "NotCertified":
                        callback.showError(context.getString(R.string.text_sign_in_not_certified));
                        result = true;
                        break;
                    case "AlreadySnsMember":
                        callback.showError(context.getString(R.string.text_sign_in_sns));
                        result = true;
                        break;
                }
            }
            // An unrecognized message or a non-2xx status shows the error_internet text here, not
            // error_result.
            if (!result) {
                callback.showError(context.getString(R.string.error_internet));
            }
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
            callback.showError(context.getString(R.string.error_result));
        }
    }

    @Override
    public final void onFailure(Call<ResultSignIn> call, Throwable t) {
        try {
            t.toString();
            int defaultValue = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
        } finally {
            // In finally, so every failed call ends in error_internet.
            callback.showError(context.getString(R.string.error_internet));
        }
    }
}
