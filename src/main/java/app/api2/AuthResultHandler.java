/*
 * Turns a ResultBase reply into one callback on the ObjectCallback: "Ok" and "NotAuthorized"
 * become showResult calls, and "ServerUpdate" shows the maintenance text. A failed call, an
 * unsuccessful response and an unrecognised message all show error_internet. An exception while
 * reading the body shows error_result.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

public final class AuthResultHandler implements Callback<ResultBase> {
    public final ObjectCallback callback;
    public final Context context;

    public AuthResultHandler(Context context, ObjectCallback objectCallback) {
        this.callback = objectCallback;
        this.context = context;
    }

    @Override
    public final void onFailure(Call<ResultBase> call, Throwable throwable) {
        Context context = this.context;
        // The ObjectCallback can be held as a MessageView because ObjectCallback extends it. The
        // message is shown in finally, so it still appears if logging the throwable throws.
        MessageView messageView = this.callback;
        try {
            throwable.toString();
            int level = ApiClient.logLevel;
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.logLevel;
        } finally {
            messageView.showMessage(context.getString(R.string.error_internet));
        }
    }

    @Override
    public final void onResponse(Call<ResultBase> call, Response<ResultBase> response) {
        Context context = this.context;
        ObjectCallback objectCallback = this.callback;
        try {
            // When response.isSuccessful() is false the body is never read, and the fallback below shows
            // error_internet.
            boolean successful = response.isSuccessful();
            // Stays false unless a recognised message was dispatched, so the fallback runs only
            // when nothing has been shown yet.
            boolean handled = false;
            if (successful) {
                ResultBase result = response.body();
                // A null body throws here, and the catch then shows error_result instead.
                result.toString();
                int level = ApiClient.logLevel;
                String message = result.getMessage();
                int hashCode = message.hashCode();
                int status;
                // The hash only narrows the choice and equals confirms it; for example
                // "Ok".hashCode() is 79*31+107 = 2556. The status is 0 for Ok, 1 for
                // NotAuthorized, 2 for ServerUpdate and -1 otherwise. A null message throws into
                // the catch.
                if (hashCode != -1762492242) {
                    if (hashCode != 2556) {
                        if (hashCode == 2127882764 && message.equals("ServerUpdate")) {
                            status = 2;
                        } else {
                            status = -1;
                        }
                    } else if (message.equals("Ok")) {
                        status = 0;
                    } else {
                        status = -1;
                    }
                } else if (message.equals("NotAuthorized")) {
                    status = 1;
                } else {
                    status = -1;
                }
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            objectCallback.showMessage(context.getString(R.string.text_api_system_maintenance));
                            handled = true;
                        }
                    } else {
                        // NotAuthorized is reported as an unsuccessful result with no payload
                        // rather than as a message.
                        objectCallback.showResult(null, false);
                        handled = true;
                    }
                } else {
                    objectCallback.showResult(null, true);
                    handled = true;
                }
            }
            if (!handled) {
                objectCallback.showMessage(context.getString(R.string.error_internet));
            }
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.logLevel;
            objectCallback.showMessage(context.getString(R.string.error_result));
        }
    }
}
