/*
 * Maps the reply to a model-status request onto a ResponseView. Ok hands over the reply's data
 * with true. NotAuthorized hands over null with false. ServerUpdate, unknown messages, exceptions
 * and network failures go through showError with a localized text. The listener passed to the
 * constructor is the only receiver of every outcome.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import status.ModelStatusViewModel.ModelStatusListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultModelStatus;

public final class ModelStatusCallback implements Callback<ResultModelStatus> {
    public final ResponseView callback;
    public final Context context;

    /**
     * The ModelStatusListener is kept in a ResponseView field, and only showResult and showError
     * are called on it.
     */
    public ModelStatusCallback(Context context, ModelStatusListener callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onResponse(Call<ResultModelStatus> call, Response<ResultModelStatus> response) {
        try {
            boolean result = false;
            if (response.raw().isSuccessful()) {
                // This local variable shadows the field, which is why the field is reached as
                // this.callback inside the switch.
                ResultModelStatus callback = response.body();
                callback.toString();
                int defaultValue = ApiClient.defaultValue;
                switch (callback.getMessage()) {
                    case "NotAuthorized":
                        this.callback.showResult(null, false);
                        result = true;
                        break;
                    // Ok is the only case that passes real data. NotAuthorized passes null with
                    // false, so a receiver should check the flag before it uses the data.
                    case "Ok":
                        this.callback.showResult(callback.getData(), true);
                        result = true;
                        break;
                    case "ServerUpdate":
                        this.callback.showError(context.getString(R.string.text_api_system_maintenance));
                        result = true;
                        break;
                }
            }
            // A non-2xx status or an unlisted message leaves result false and falls back to the
            // error_result text.
            if (!result) {
                this.callback.showError(context.getString(R.string.error_result));
            }
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
            this.callback.showError(context.getString(R.string.error_result));
        }
    }

    @Override
    public final void onFailure(Call<ResultModelStatus> call, Throwable t) {
        try {
            t.toString();
            int defaultValue = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
        } finally {
            // Because this call is in finally, a network or conversion failure always ends in the
            // error_internet text.
            this.callback.showError(context.getString(R.string.error_internet));
        }
    }
}
