/*
 * Reports a ResultPerson response to a ResultDisplay. A transport failure shows the internet
 * error. A successful body either shows the maintenance text or passes its face data to showFaces.
 * Anything else shows the result error. Apart from ServerUpdate, the message code is not examined;
 * the presence of data and user info decides success.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultPerson;

public final class ModelResultCallback implements retrofit2.Callback<tuat.kr.sullivan.data.restful.model.ResultPerson> {
    final public ResultDisplay listener;
    public final Context context;
    public ModelResultCallback(ResultDisplay caller, Context context) {
        this.context = context;
        listener = caller;
    }
    @Override
    public void onFailure(Call<ResultPerson> call, Throwable t) {
        try {
            // trace only; results unused
            t.toString();
            int logLevel = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int logLevel = ApiClient.defaultValue;
        } finally {
            listener.showError(context.getString(R.string.error_internet));
        }
    }
    @Override
    public void onResponse(Call<ResultPerson> call, Response<ResultPerson> response) {
        boolean isFaces = false;
        if (response.isSuccessful() && response.body() != null) {
            ResultPerson data = response.body();
            data.toString();
            int logLevel = ApiClient.defaultValue;

            final String code = data.getMessage();
            // equals is called on the constant, so a null code does not throw and moves on to the
            // data check.
            if ("ServerUpdate".equals(code)) {
                isFaces = true;
                String message = context.getString(R.string.text_api_system_maintenance);
                listener.showError(message);
            }
            else if (data.getData() != null && data.getUserInfo() != null)
            {
                isFaces = true;
                data.getUserInfo().isLogin();
                listener.showFaces(data.getData());
            }
        }
        // Reached for an unsuccessful status, a null body, or a body lacking data or user info.
        if (!isFaces) {
            listener.showError(context.getString(R.string.error_result));
        }
    }
}
