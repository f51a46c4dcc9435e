/*
 * Passes the reply to a ResultConnect call to ActivityCallbacks.onVersionChecked, together with
 * the user info, the message and the connect data. Only a 2xx reply with a readable body reaches
 * the activity. A non-2xx status, a thrown exception or a network failure ends without any call to
 * the callback, so the activity gets no signal on those paths.
 */
package app.api2;

import app.ui.glue.ActivityCallbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.data.restful.model.ResultConnect;

public final class ApiResultCallback implements Callback<ResultConnect> {
    public final ActivityCallbacks callback;

    public ApiResultCallback(ActivityCallbacks response) {
        this.callback = response;
    }

    @Override
    public final void onResponse(Call<ResultConnect> call, Response<ResultConnect> response) {
        try {
            if (response.raw().isSuccessful()) {
                ResultConnect call1 = response.body();
                call1.toString();
                int defaultValue = ApiClient.defaultValue;
                // A null body or a null message throws before this switch, and the catch below
                // swallows it, so onVersionChecked is never reached.
                switch (call1.getMessage()) {
                    case "Ok":
                    // Other messages go on too; onVersionChecked saves the version and the rest on "Ok" alone.
                    default:
                        callback.onVersionChecked(call1.getUserInfo(), call1.getMessage(), call1.getConnectData());
                        break;
                }
            } else {
                int defaultValue = ApiClient.defaultValue;
            }
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
        }
    }

    @Override
    public final void onFailure(Call<ResultConnect> call, Throwable t) {
        try {
            t.toString();
            int defaultValue = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
        }
    }
}
