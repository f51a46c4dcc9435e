/*
 * Turns a ResultComment reply into one ObjectCallback call. "Ok" passes getCommentData() with
 * success true, "NotAuthorized" passes null with false, and "ServerUpdate" shows the maintenance
 * text. A failed call shows error_internet. An unsuccessful response, an unrecognised message or
 * an exception while reading the body shows error_result.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultComment;

public final class PayloadResultHandler implements Callback<ResultComment> {
    public final ObjectCallback callback;
    public final Context context;

    public PayloadResultHandler(Context context, ObjectCallback objectCallback) {
        this.callback = objectCallback;
        this.context = context;
    }

    @Override
    public final void onFailure(Call<ResultComment> call, Throwable throwable) {
        Context context = this.context;
        // ObjectCallback extends MessageView, so the same object receives the message. finally
        // keeps the message shown even if logging throws.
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
    public final void onResponse(Call<ResultComment> call, Response<ResultComment> response) {
        Context context = this.context;
        ObjectCallback objectCallback = this.callback;
        try {
            // When response.isSuccessful() is false the body is never read, and the fallback below shows
            // error_result.
            boolean successful = response.isSuccessful();
            // Becomes true only when one of the three known messages was dispatched.
            boolean handled = false;
            if (successful) {
                ResultComment result = response.body();
                // Touching the body first turns a null body into an exception handled by the
                // catch, which shows error_result.
                result.toString();
                int level = ApiClient.logLevel;
                String message = result.getMessage();
                int hashCode = message.hashCode();
                int status;
                // The hash picks a candidate and equals confirms it, so matching is
                // case-sensitive. For example, "OK" hashes to 79*31+75 = 2524, misses 2556 and
                // gets -1 like any other unknown message.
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
                        objectCallback.showResult(null, false);
                        handled = true;
                    }
                } else {
                    // The body's getCommentData() is forwarded unchanged as the result.
                    objectCallback.showResult(result.getCommentData(), true);
                    handled = true;
                }
            }
            if (!handled) {
                objectCallback.showMessage(context.getString(R.string.error_result));
            }
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.logLevel;
            objectCallback.showMessage(context.getString(R.string.error_result));
        }
    }
}
