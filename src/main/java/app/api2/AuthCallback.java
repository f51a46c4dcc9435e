/*
 * Maps a ResultBase reply to ObjectCallback calls: Ok and NotAuthorized both go to showResult with
 * no payload and true or false respectively, and ServerUpdate shows the maintenance text. A
 * non-2xx status, an unknown message or any exception shows error_result, while a transport
 * failure reported by Retrofit shows error_internet instead.
 */
package app.api2;

import android.content.Context;


import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthCallback implements Callback<ResultBase> {

    public final ObjectCallback callback;
    public final Context context;

    public AuthCallback(Context context, ObjectCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onFailure(Call<ResultBase> call, Throwable t) {
        try {
            t.toString();
            int value = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int value = ApiClient.defaultValue;
        }
        // ObjectCallback must be assignable to MessageView for this assignment to compile, and
        // that is what lets the failure path call showMessage.
        MessageView messageView = callback;
        String message = context.getString(R.string.error_internet);
        messageView.showMessage(message);
    }

    @Override
    public void onResponse(Call<ResultBase> call, Response<ResultBase> dataResponse) {
        String message;
        // Stays false for a non-2xx status or for a message outside the three cases, which sends
        // control to the error_result branch.
        boolean isItems = false;
        try {
            if (dataResponse.isSuccessful()) {
                final ResultBase result = dataResponse.body();
                // A null body throws here and is reported as error_result by the catch.
                result.toString();
                int value = ApiClient.defaultValue;
                switch (result.getMessage()) {
                    case "Ok":
                        callback.showResult(null, true);
                        isItems = true;
                        break;
                    case "NotAuthorized":
                        callback.showResult(null, false);
                        isItems = true;
                        break;
                    case "ServerUpdate":
                        message = context.getString(R.string.text_api_system_maintenance);
                        callback.showMessage(message);
                        isItems = true;
                }
            }
            if (!isItems) {
                message = context.getString(R.string.error_result);
                callback.showMessage(message);
            }
        } catch (Exception e) {
            // An exception here is caught and reported to the view as an error result.
            e.toString();
            int value = ApiClient.defaultValue;
            callback.showMessage(context.getString(R.string.error_result));
        }
    }
}
