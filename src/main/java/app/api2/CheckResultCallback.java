/*
 * Delivers a ResultLlm reply to an ObjectCallback: on Ok the reply's data goes to showResult with
 * true, and on NotAuthorized null goes with false. There is no ServerUpdate case, so that message,
 * an unknown one, a non-2xx status or an exception all show error_result, while a transport
 * failure shows error_internet.
 */
package app.api2;

import android.content.Context;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultLlm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckResultCallback implements Callback<ResultLlm> {

    public final ObjectCallback callback;
    public final Context context;

    public CheckResultCallback(Context context, ObjectCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onFailure(Call<ResultLlm> call, Throwable t) {
        try {
            t.toString();
            int value = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int value = ApiClient.defaultValue;
        }
        MessageView messageView = callback;
        String message = context.getString(R.string.error_internet);
        messageView.showMessage(message);
    }

    @Override
    public void onResponse(Call<ResultLlm> call, Response<ResultLlm> dataResponse) {

        // Only the two handled messages set this; everything else reaches the error_result branch
        // after the switch.
        boolean isItems = false;

        try {
            if (dataResponse.isSuccessful()) {
                final ResultLlm result = dataResponse.body();
                // A null body throws here and ends in the catch.
                result.toString();
                int value = ApiClient.defaultValue;
                switch (result.getMessage()) {
                    case "Ok":
                        // Unlike AuthCallback, ServerStatusCallback and UserResultCallback, this
                        // handler forwards a payload rather than null.
                        callback.showResult(result.getData(), true);
                        isItems = true;
                        break;
                    case "NotAuthorized":
                        callback.showResult(null, false);
                        isItems = true;
                }
            }
            if (!isItems) {
                callback.showMessage(context.getString(R.string.error_result));
            }
        } catch (Exception e) {
            // The exception is caught and the view is shown the generic result error.
            e.toString();
            int value = ApiClient.defaultValue;
            callback.showMessage(context.getString(R.string.error_result));
        }

    }
}
