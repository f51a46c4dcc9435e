/*
 * Hands the reply to a user-info request to the UserInfoPresenter it was built with, which is kept
 * as a UserInfoView. On Ok it passes the validity flag from the reply's user info together with
 * the reply's face list. ServerUpdate shows the maintenance text. Unknown messages, non-2xx
 * statuses and network failures show error_internet, while exceptions show error_result.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultFace;

import userinfo.UserInfoPresenter;

public final class UserInfoCallback implements Callback<ResultFace> {
    public final UserInfoView callback;
    public final Context context;

    public UserInfoCallback(UserInfoPresenter response, Context context) {
        this.callback = response;
        this.context = context;
    }

    @Override
    public final void onResponse(Call<ResultFace> call, Response<ResultFace> response) {
        try {
            boolean result = false;
            if (response.raw().isSuccessful()) {
                ResultFace call1 = response.body();
                call1.toString();
                int defaultValue = ApiClient.defaultValue;
                switch (call1.getMessage()) {
                    case "Ok":
                        // A null user info throws here before showUserInfo is called, and the
                        // catch shows error_result instead. The face list is passed on even when
                        // the validity flag is false.
                        callback.showUserInfo(call1.getUserInfo().isValid(), call1.getFaces());
                        result = true;
                        break;
                    case "ServerUpdate":
                        callback.showError(context.getString(R.string.text_api_system_maintenance));
                        result = true;
                        break;
                }
            }
            // Unlike the catch below, this fallback for unknown messages and non-2xx statuses uses
            // the error_internet text.
            if (!result) {
                callback.showError(context.getString(R.string.error_internet));
            }
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
            callback.showError(context.getString(R.string.error_result));
        }
    }

    @Override
    public final void onFailure(Call<ResultFace> call, Throwable t) {
        try {
            t.toString();
            int defaultValue = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int defaultValue = ApiClient.defaultValue;
        } finally {
            // This is in finally, so every failed call ends in the error_internet text.
            callback.showError(context.getString(R.string.error_internet));
        }
    }
}
