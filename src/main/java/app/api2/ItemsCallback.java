/*
 * Handles a ResultTrain response and reports it to a ResultDisplay. The constructor takes a
 * FaceGroupPresenterCallback for that field, so that type must be assignable to ResultDisplay. A
 * failure shows the internet error. A successful response either shows the maintenance text or
 * passes the training data's person group id to showText. Every other outcome, including
 * NotAuthorized or missing data, ends in the result error text.
 */
package app.api2;

import android.content.Context;

import app.face.FaceGroupPresenterCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultTrain;

public final class ItemsCallback implements Callback<ResultTrain> {
    public final ResultDisplay listener;
    public final Context context;
    public ItemsCallback(FaceGroupPresenterCallback caller, Context context) {
        this.context = context;
        listener = caller;
    }
    @Override
    public void onFailure(Call<ResultTrain> call, Throwable t) {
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
    public void onResponse(Call<ResultTrain> call, Response<ResultTrain> response) {
        boolean isItems = false;
        // The null-body check here and the empty-string mapping of a null code below keep those
        // cases from throwing. onResponse has no catch, so an exception raised by the listener
        // propagates out of this method.
        if (response.isSuccessful() && response.body() != null) {
            ResultTrain data = response.body();
            data.toString();
            int logLevel = ApiClient.defaultValue;

            final String code = data.getMessage();
            switch (code != null ? code : "") {
                case "ServerUpdate":
                    isItems = true;
                    String message = context.getString(R.string.text_api_system_maintenance);
                    listener.showError(message);
                    break;
                case "Ok":
                    // On Ok with missing user info or training data, this break leaves isItems
                    // false, so the result error is shown.
                    if (data.getUserInfo() == null || data.getTrainData() == null)
                        break;
                    isItems = true;
                    boolean ok = data.getUserInfo().isLogin();
                    listener.showText(data.getTrainData().getPersonGroupId());
                    break;
            }

        }
        String.format("isItems is %s", isItems);
        int logLevel = ApiClient.defaultValue;
        // isItems is false for an unsuccessful status, a null body, an unhandled code or
        // incomplete Ok data.
        if (!isItems)
            listener.showError(context.getString(R.string.error_result));
    }
}
