/*
 * Maps a ResultBase reply to an ObjectCallback, where only "Ok" produces a result,
 * showResult(null, true). Four other messages each show their own string. "ServerUpdate" shows the
 * maintenance text and "NotCertified" text_password_temporary_certified. "NotAllowed" shows
 * text_sign_up_exist_google and "NotExists" text_sign_in_error_email. A failed call, an
 * unsuccessful response or an unknown message shows error_internet, and an exception while
 * handling the body shows error_result.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Objects;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

public final class SignUpResultHandler implements Callback<ResultBase> {
    public final ObjectCallback callback;
    public final Context context;

    public SignUpResultHandler(Context context, ObjectCallback objectCallback) {
        this.callback = objectCallback;
        this.context = context;
    }

    @Override
    public final void onFailure(Call<ResultBase> call, Throwable throwable) {
        Context context = this.context;
        // ObjectCallback extends MessageView. The message sits in finally, so it is still shown if
        // toString throws.
        MessageView messageView = this.callback;
        try {
            throwable.toString();
            int level = ApiClient.defaultValue;
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.defaultValue;
        } finally {
            messageView.showMessage(context.getString(R.string.error_internet));
        }
    }

    @Override
    public final void onResponse(Call<ResultBase> call, Response<ResultBase> response) {
        Context context = this.context;
        ObjectCallback objectCallback = this.callback;
        try {
            // Objects.toString accepts a null body, so this logging step does not throw for it;
            // the later result.toString() does.
            Objects.toString(response.body());
            int level = ApiClient.defaultValue;
            // When unsuccessful, the body is not parsed and the error_internet fallback is shown.
            boolean successful = response.isSuccessful();
            boolean handled = false;
            if (successful) {
                ResultBase result = response.body();
                result.toString();
                String message = result.getMessage();
                int status;
                // A string switch throws NullPointerException on a null message, which the catch
                // turns into error_result. The codes are Ok 0, ServerUpdate 1, NotCertified 2,
                // NotAllowed 3, NotExists 4, and -1 for others.
                switch (message) {
                    case "NotExists":
                        status = 4;
                        break;
                    case "NotCertified":
                        status = 2;
                        break;
                    case "NotAllowed":
                        status = 3;
                        break;
                    case "Ok":
                        status = 0;
                        break;
                    case "ServerUpdate":
                        status = 1;
                        break;
                    default:
                        status = -1;
                        break;
                }
                // Each non-Ok code maps to a message and never to a failed result. For example,
                // "NotAllowed" gives 3, passes the 1 and 2 checks and shows
                // text_sign_up_exist_google.
                if (status != 0) {
                    String string;
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                if (status == 4) {
                                    string = context.getString(R.string.text_sign_in_error_email);
                                    objectCallback.showMessage(string);
                                    handled = true;
                                }
                            } else {
                                string = context.getString(R.string.text_sign_up_exist_google);
                                objectCallback.showMessage(string);
                                handled = true;
                            }
                        } else {
                            string = context.getString(R.string.text_password_temporary_certified);
                            objectCallback.showMessage(string);
                            handled = true;
                        }
                    } else {
                        string = context.getString(R.string.text_api_system_maintenance);
                        objectCallback.showMessage(string);
                        handled = true;
                    }
                } else {
                    // Success carries no payload; the caller learns only that the call succeeded.
                    objectCallback.showResult(null, true);
                    handled = true;
                }
            }
            if (!handled) {
                objectCallback.showMessage(context.getString(R.string.error_internet));
            }
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.defaultValue;
            objectCallback.showMessage(context.getString(R.string.error_result));
        }
    }
}
