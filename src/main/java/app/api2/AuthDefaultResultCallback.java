/*
 * Receives the answer to a Retrofit call whose body is a ResultBase and reports it to an
 * ObjectCallback. A transport failure shows the internet error text, and server codes become
 * showResult or showMessage calls. Every message is loaded through the stored Context, so that
 * Context must still be able to resolve resources when Retrofit calls back. An unsuccessful status
 * or an unrecognised code shows the generic result error.
 */
package app.api2;

import android.content.Context;

import tuat.kr.sullivan.R;

public final class AuthDefaultResultCallback implements retrofit2.Callback<tuat.kr.sullivan.data.restful.model.ResultBase> {
    public final ObjectCallback listener;
    public final Context context;
    public AuthDefaultResultCallback(Context context, ObjectCallback caller) {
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
            // The finally block makes sure the internet error is shown even if building the trace
            // strings throws.
            listener.showMessage(context.getString(R.string.error_internet));
        }
    }
    @Override
    public void onResponse(retrofit2.Call<tuat.kr.sullivan.data.restful.model.ResultBase> call, retrofit2.Response<tuat.kr.sullivan.data.restful.model.ResultBase> response) {
        // ok records whether a known code was handled. It stays false for an unsuccessful HTTP
        // status or an unknown code, and both of those fall through to the result error below.
        boolean ok = false;
        try {
            if (response.isSuccessful()) {
                tuat.kr.sullivan.data.restful.model.ResultBase data = response.body();
                // A null body makes this call throw, and so does a null message in the switch. The
                // catch below turns either case into the result error text.
                data.toString();
                int logLevel = DebugLog.level;

                String result = data.getMessage();
                switch (result)
                {
                    case "Ok":
                        // Ok and NotAuthorized both go through showResult with no object and
                        // differ only in the boolean flag.
                        listener.showResult(null, true);
                        ok = true;
                        break;
                    case "ServerUpdate":
                        listener.showMessage(context.getString(R.string.text_api_system_maintenance));
                        ok = true;
                        break;
                    case "NotAuthorized":
                        listener.showResult(null, false);
                        ok = true;
                        break;
                    default:
                        break;
                }
            }
            if (!ok) {
                listener.showMessage(context.getString(R.string.error_result));
            }
        } catch (Exception e) {
            e.toString();
            int logLevel = DebugLog.level;
            listener.showMessage(context.getString(R.string.error_result));
        }
    }
}
