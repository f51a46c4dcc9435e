/*
 * Forwards only the outcome of an auth check, with no Context and no messages. Ok and
 * NotAuthorized reach showResult with true and false. A transport failure, an unsuccessful status,
 * any other code including ServerUpdate, and any exception produce no listener call at all, so the
 * listener must not wait for a reply in those cases.
 */
package app.api2;

import app.callbacks.ReportResultCallback;

public final class SilentAuthCallback implements retrofit2.Callback<tuat.kr.sullivan.data.restful.model.ResultBase> {
    public final ObjectCallback listener;
    /**
     * The parameter is a ReportResultCallback stored as an ObjectCallback, so that type must be
     * assignable to ObjectCallback.
     */
    public SilentAuthCallback(ReportResultCallback listener) {
        this.listener = listener;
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
        }
    }
    @Override
    public void onResponse(retrofit2.Call<tuat.kr.sullivan.data.restful.model.ResultBase> call, retrofit2.Response<tuat.kr.sullivan.data.restful.model.ResultBase> response) {
        // Exceptions, such as from a null body or a null message, are caught and end without any
        // listener call.
        try {
            if (response.isSuccessful()) {
                tuat.kr.sullivan.data.restful.model.ResultBase data = response.body();
                data.toString();
                int logLevel = DebugLog.level;

                String result = data.getMessage();
                switch (result)
                {
                    case "Ok":
                        listener.showResult(null, true);
                        break;
                    case "NotAuthorized":
                        listener.showResult(null, false);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.toString();
            int logLevel = DebugLog.level;
        }
    }
}
