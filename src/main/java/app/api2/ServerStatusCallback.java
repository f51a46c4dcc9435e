package app.api2;

import android.content.Context;

import account.listeners.LogoutCallback;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

import dr.d_2;
import dr.f_2;
import dr.o0_2;

/**
 * Reports a status check through showResult(null, true) on Ok, or a message otherwise. There is no
 * path that reports a false result.
 */
public final class ServerStatusCallback implements f_2<ResultBase> {

    public final ResponseView callback;
    public final Context context;

    public ServerStatusCallback(Context context, LogoutCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void a(d_2<ResultBase> call, Throwable t) {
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
    public void b(d_2<ResultBase> call, o0_2<ResultBase> dataResponse) {
        ResponseView checkStatus = callback;
        Context unifyContext = context;
        String message;
        boolean isItems = false;
        try {
            if (dataResponse.a.D) {
                final ResultBase responseBody = dataResponse.b;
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

            if (! isItems) {
                checkStatus.showMessage(unifyContext.getString(R.string.error_result));
            }
        } catch (Exception e) {
            e.toString();
            int value = ApiClient.defaultValue;
            // Also covers a null message, which makes the string switch throw.
            String errorResult = unifyContext.getString(R.string.error_result);
            checkStatus.showMessage(errorResult);
        }

    }
}
