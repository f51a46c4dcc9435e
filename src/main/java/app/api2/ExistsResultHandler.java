/*
 * Interprets a ResultSignUp reply for a StatusCallback. "Ok" calls showStatus with an empty
 * message and true, "Exists" passes the body's SignUpData to showSignUpError, and "ServerUpdate"
 * shows the maintenance text through showError. A failed call, an unsuccessful response or an
 * unrecognised message shows error_internet. An exception while handling the body shows
 * error_result.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultSignUp;

public final class ExistsResultHandler implements Callback<ResultSignUp> {
    public final StatusCallback callback;
    public final Context context;

    public ExistsResultHandler(StatusCallback statusCallback, Context context) {
        this.callback = statusCallback;
        this.context = context;
    }

    @Override
    public final void onFailure(Call<ResultSignUp> call, Throwable throwable) {
        Context context = this.context;
        // StatusCallback has its own showError, so no MessageView is involved here. The message is
        // shown in finally, even if logging throws.
        StatusCallback statusCallback = this.callback;
        try {
            throwable.toString();
            int level = ApiClient.defaultValue;
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.defaultValue;
        } finally {
            statusCallback.showError(context.getString(R.string.error_internet));
        }
    }

    @Override
    public final void onResponse(Call<ResultSignUp> call, Response<ResultSignUp> response) {
        Context context = this.context;
        StatusCallback statusCallback = this.callback;
        try {
            response.toString();
            int level = ApiClient.defaultValue;
            // When the response is not successful the body is never read, and the fallback below shows
            // error_internet.
            boolean successful = response.isSuccessful();
            boolean handled = false;
            if (successful) {
                ResultSignUp result = response.body();
                // A null body throws here and ends in the catch with error_result.
                result.toString();
                String message = result.getMessage();
                int hashCode = message.hashCode();
                int status;
                // The codes here are Ok 0, ServerUpdate 1, Exists 2, and -1 for anything else.
                // Each hash match is confirmed with equals, so a colliding string still gets -1.
                if (hashCode != 2556) {
                    if (hashCode != 2089476220) {
                        if (hashCode == 2127882764 && message.equals("ServerUpdate")) {
                            status = 1;
                        } else {
                            status = -1;
                        }
                    } else if (message.equals("Exists")) {
                        status = 2;
                    } else {
                        status = -1;
                    }
                } else if (message.equals("Ok")) {
                    status = 0;
                } else {
                    status = -1;
                }
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            // Exists is treated as an error that carries data: getSignUpData() is
                            // forwarded without any message string.
                            statusCallback.showSignUpError(result.getSignUpData());
                            handled = true;
                        }
                    } else {
                        statusCallback.showError(context.getString(R.string.text_api_system_maintenance));
                        handled = true;
                    }
                } else {
                    // The empty string is the message argument; success is signalled by the
                    // boolean alone.
                    statusCallback.showStatus("", true);
                    handled = true;
                }
            }
            if (!handled) {
                statusCallback.showError(context.getString(R.string.error_internet));
            }
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.defaultValue;
            statusCallback.showError(context.getString(R.string.error_result));
        }
    }
}
