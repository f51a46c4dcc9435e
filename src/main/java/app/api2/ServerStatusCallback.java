/*
 * Reports a ResultBase status reply to an ObjectCallback: Ok calls showResult with no payload and
 * true, and ServerUpdate shows the maintenance text. Any other message, including NotAuthorized, a
 * non-2xx status or an exception shows error_result, and a transport failure shows error_internet.
 */
package app.api2;

import android.content.Context;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServerStatusCallback implements Callback<ResultBase> {

    public final ObjectCallback callback;
    public final Context context;

    public ServerStatusCallback(Context context, ObjectCallback callback) {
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
        MessageView messageView = callback;
        String message = context.getString(R.string.error_internet);
        messageView.showMessage(message);
    }

    @Override
    public void onResponse(Call<ResultBase> call, Response<ResultBase> dataResponse) {
        // These locals are declared before the try because the catch block also uses checkStatus
        // and unifyContext.
        ObjectCallback checkStatus = callback;
        Context unifyContext = context;
        String message;
        boolean isItems = false;
        try {
            if (dataResponse.isSuccessful()) {
                final ResultBase responseBody = dataResponse.body();
                // A null body throws here and the catch answers it with error_result.
                responseBody.toString();
                int value = ApiClient.defaultValue;
                switch (responseBody.getMessage()) {
                    case "Ok":
                        checkStatus.showResult(null, true);
                        isItems = true;
                        break;
                    case "ServerUpdate":
                        message = unifyContext.getString(R.string.text_api_system_maintenance);
                        checkStatus.showMessage(message);
                        isItems = true;
                }
            }

            String.format("isItems is %s", isItems);
            int value = ApiClient.defaultValue;

            // Reached after the switch whether or not the status was 2xx, so a failed status and
            // an unhandled message both end in this message.
            if (! isItems) {
                checkStatus.showMessage(unifyContext.getString(R.string.error_result));
            }
        } catch (Exception e) {
            e.toString();
            int value = ApiClient.defaultValue;
            String errorResult = unifyContext.getString(R.string.error_result);
            checkStatus.showMessage(errorResult);
        }

    }
}
