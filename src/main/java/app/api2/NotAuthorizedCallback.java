/*
 * Reports the outcome of a call returning ResultBase to an ObjectCallback. Ok and NotAuthorized
 * become showResult with no data, and the flag tells them apart. ServerUpdate becomes the
 * maintenance text. Anything else becomes an error text shown through showMessage. Network
 * failures are reported separately by onFailure.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

public final class NotAuthorizedCallback implements Callback<ResultBase> {
    public final ObjectCallback callback;
    public final Context context;

    public NotAuthorizedCallback(Context context, ObjectCallback response) {
        this.callback = response;
        this.context = context;
    }

    @Override
    public final void onResponse(Call<ResultBase> call, Response<ResultBase> response) {
        try {
            boolean result = false;
            // Non-2xx statuses skip the switch. A null body or a null message throws and is caught
            // below, and both paths end in error_result.
            if (response.raw().isSuccessful()) {
                ResultBase call1 = response.body();
                call1.toString();
                int defaultValue = ApiClient.defaultValue;
                // Only these three exact message strings are recognized. Any other string,
                // including one that differs only in case, leaves result false.
                switch (call1.getMessage()) {
                    case "NotAuthorized":
                        callback.showResult(null, false);
                        result = true;
                        break;
                    case "Ok":
                        callback.showResult(null, true);
                        result = true;
                        break;
                    case "ServerUpdate":
                        callback.showMessage(context.getString(R.string.text_api_system_maintenance));
                        result = true;
                        break;
                }
            }
            // The fallback for an unknown message or a failed HTTP status is the same text that
            // the catch shows.
            if (!result) {
                callback.showMessage(context.getString(R.string.error_result));
            }
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
            callback.showMessage(context.getString(R.string.error_result));
        }
    }

    @Override
    public final void onFailure(Call<ResultBase> call, Throwable t) {
        try {
            t.toString();
            int defaultValue = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
        } finally {
            // Placed in finally, so the callback hears about every failed call, even if the code
            // in the try block throws.
            callback.showMessage(context.getString(R.string.error_internet));
        }
    }
}
