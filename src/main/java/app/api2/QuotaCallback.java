/*
 * Reports a ResultBase response for a quota request to an ObjectCallback. Ok hands the server's
 * login flag to showResult. ServerUpdate and ExceedLimit show their own texts, and every other
 * code shows the result error. The internet error text is used for a transport failure or an
 * unsuccessful HTTP status. A thrown exception, such as from a null body or null user info, shows
 * the result error.
 */
package app.api2;

import android.content.Context;

import tuat.kr.sullivan.R;

public final class QuotaCallback implements retrofit2.Callback<tuat.kr.sullivan.data.restful.model.ResultBase> {
    public final ObjectCallback listener;
    public final Context context;
    public QuotaCallback(Context context, ObjectCallback caller) {
        listener = caller;
        this.context = context;
    }
    @Override
    public void onFailure(retrofit2.Call<tuat.kr.sullivan.data.restful.model.ResultBase> call, Throwable t) {
        try {
            // trace only; results unused
            t.toString();
            int logLevel = DebugLog.level;
        } catch (Exception e) {
            e.toString();
            int logLevel = DebugLog.level;
        } finally {
            // The finally block makes sure the internet error is shown even when the trace calls
            // throw.
            listener.showMessage(context.getString(R.string.error_internet));
        }
    }
    @Override
    public void onResponse(retrofit2.Call<tuat.kr.sullivan.data.restful.model.ResultBase> call, retrofit2.Response<tuat.kr.sullivan.data.restful.model.ResultBase> response) {
        // The default case also sets ok, so ok stays false only when the HTTP status is
        // unsuccessful.
        boolean ok = false;
        try {
            if (response.isSuccessful()) {
                tuat.kr.sullivan.data.restful.model.ResultBase data = response.body();
                // A null body throws here, and a null code throws at the switch; both end in the
                // catch block.
                data.toString();
                int logLevel = DebugLog.level;

                String code = data.getMessage();
                switch (code)
                {
                    case "Ok":
                        // Ok passes the server's authorized flag; NotAuthorized has no case, lands
                        // in default and shows the result error message.
                        listener.showResult(null, data.getUserInfo().isLogin());
                        ok = true;
                        break;
                    case "ServerUpdate":
                        listener.showMessage(context.getString(R.string.text_api_system_maintenance));
                        ok = true;
                        break;
                    case "ExceedLimit":
                        // ExceedLimit is reported as a message, not through showResult.
                        listener.showMessage(context.getString(R.string.text_pdf_quota_donation_request_exceed));
                        ok = true;
                        break;
                    default:
                        // any other code is treated as handled
                        listener.showMessage(context.getString(R.string.error_result));
                        ok = true;
                        break;
                }
            }
            if (!ok) {
                // Only an unsuccessful HTTP status reaches this line.
                listener.showMessage(context.getString(R.string.error_internet));
            }
        } catch (Exception e) {
            e.toString();
            int logLevel = DebugLog.level;
            listener.showMessage(context.getString(R.string.error_result));
        }
    }
}
