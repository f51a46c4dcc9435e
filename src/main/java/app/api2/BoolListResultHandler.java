/*
 * Passes the list from a ResultComments body to an ItemListCallback when the server answers "Ok".
 * "NotAuthorized" yields showItems(false, null), and "ServerUpdate" shows a maintenance message. A
 * network failure shows error_internet. An unsuccessful response, an unrecognised message or an
 * exception while reading the body shows error_result.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultComments;

public final class BoolListResultHandler implements Callback<ResultComments> {
    public final ItemListCallback callback;
    public final Context context;

    public BoolListResultHandler(ItemListCallback itemListCallback, Context context) {
        this.callback = itemListCallback;
        this.context = context;
    }

    @Override
    public final void onFailure(Call<ResultComments> call, Throwable throwable) {
        Context context = this.context;
        // The ItemListCallback serves as a MessageView because ItemListCallback extends it.
        // showMessage sits in finally, so it runs even if logging throws.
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
    public final void onResponse(Call<ResultComments> call, Response<ResultComments> response) {
        Context context = this.context;
        ItemListCallback itemListCallback = this.callback;
        try {
            // When response.isSuccessful() is false the body is never read, and the fallback below shows
            // error_result.
            boolean successful = response.isSuccessful();
            // Set once a recognised message has been dispatched; otherwise the error_result
            // fallback is shown.
            boolean handled = false;
            if (successful) {
                ResultComments result = response.body();
                // A null body makes this throw, which lands in the catch and shows error_result.
                result.toString();
                int level = ApiClient.logLevel;
                String message = result.getMessage();
                int hashCode = message.hashCode();
                int status;
                // hashCode only preselects a branch and equals confirms it, so a different string
                // with the same hash still gets -1. The mapping is Ok 0, NotAuthorized 1 and
                // ServerUpdate 2.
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
                            itemListCallback.showMessage(context.getString(R.string.text_api_system_maintenance));
                            handled = true;
                        }
                    } else {
                        // Unauthorized replies get a failed result with a null list instead of a
                        // message.
                        itemListCallback.showItems(false, null);
                        handled = true;
                    }
                } else {
                    // The list from getComments is passed on unchanged, together with success set
                    // to true.
                    itemListCallback.showItems(true, result.getComments());
                    handled = true;
                }
            }
            if (!handled) {
                itemListCallback.showMessage(context.getString(R.string.error_result));
            }
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.logLevel;
            itemListCallback.showMessage(context.getString(R.string.error_result));
        }
    }
}
