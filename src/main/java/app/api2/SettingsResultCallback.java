/*
 * Reports a ResultNotices response to a ListCallback2. Ok passes the total count, the items and
 * the login flag to showList. NotAuthorized passes an empty result, and ServerUpdate shows the
 * maintenance text. A transport failure shows the internet error, and an unsuccessful status, an
 * unknown code or an exception shows the result error.
 */
package app.api2;

import android.content.Context;

import tuat.kr.sullivan.R;

public final class SettingsResultCallback implements retrofit2.Callback<tuat.kr.sullivan.data.restful.model.ResultNotices> {
    public final ListCallback2 listener;
    public final Context context;
    public SettingsResultCallback(ListCallback2 caller, Context context) {
        this.listener = caller;
        this.context = context;
    }

    @Override
    public void onFailure(retrofit2.Call<tuat.kr.sullivan.data.restful.model.ResultNotices> call, Throwable Throwable) {
        try {
            // trace only; results unused
            Throwable.toString();
            int logLevel = ApiClient.defaultValue;
        } catch (Exception e) {
            e.toString();
            int logLevel = ApiClient.defaultValue;
        } finally {
            // The finally block guarantees the internet error is shown even if the trace calls
            // throw.
            listener.showError(context.getString(R.string.error_internet));
        }
    }

    @Override
    public void onResponse(retrofit2.Call<tuat.kr.sullivan.data.restful.model.ResultNotices> call, retrofit2.Response<tuat.kr.sullivan.data.restful.model.ResultNotices> response) {
        // ok stays false when the HTTP status is unsuccessful or the code is not Ok, ServerUpdate
        // or NotAuthorized.
        boolean ok = false;
        try {
            if (response.isSuccessful()) {
                tuat.kr.sullivan.data.restful.model.ResultNotices data = response.body();
                // A null body throws here and a null code throws at the switch; the catch then
                // shows the result error.
                data.toString();
                int logLevel = ApiClient.defaultValue;

                final String errorcode = data.getMessage();
                switch (errorcode)
                {
                    case "Ok":
                        // Null user info throws here, and the catch reports the result error
                        // rather than a list.
                        boolean more = data.getUserInfo().isLogin();
                        listener.showList(data.getTotalCount(), data.getData(), more);
                        ok = true;
                        break;
                    case "ServerUpdate":
                        listener.showError(context.getString(R.string.text_api_system_maintenance));
                        ok = true;
                        break;
                    case "NotAuthorized":
                        // NotAuthorized passes a count of zero, a null list and false, so showList
                        // must accept a null list.
                        listener.showList(0,null, false);
                        ok = true;
                        break;
                    default:
                        break;
                }
            }
            if (!ok) {
                listener.showError(context.getString(R.string.error_result));
            }
        } catch (Exception e) {
            e.toString();
            int logLevel = ApiClient.defaultValue;
            listener.showError(context.getString(R.string.error_result));
        }
    }
}
