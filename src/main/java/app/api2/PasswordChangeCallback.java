/*
 * Each server code of a password change maps to one listener action. Ok and NotAuthorized reach
 * onResult with true and false. ServerUpdate and InvalidPass reach onError with their own texts,
 * and SamePrevPass updates the view. A transport failure or an unrecognised code gives the
 * internet error text, while an exception during handling gives the result error text.
 */
package app.api2;

import android.content.Context;

import password.PasswordView;

import tuat.kr.sullivan.R;

/**
 * Turns the server's answer to a password change into calls on the listener; SamePrevPass drives
 * the listener's presenter's view directly.
 */
public final class PasswordChangeCallback implements retrofit2.Callback<tuat.kr.sullivan.data.restful.model.ResultBase> {

    public final PasswordChangeListener listener;
    public final Context context;
    public PasswordChangeCallback(PasswordChangeListener caller, Context context) {
        listener = caller;
        this.context = context;
    }
    @Override
    public void onFailure(retrofit2.Call<tuat.kr.sullivan.data.restful.model.ResultBase> call, Throwable Throwable) {
        try {
            // trace only; results unused
            Throwable.toString();
        } catch (Exception e) {
            e.toString();
        } finally {
            // The finally block guarantees the internet error is reported even if the trace call
            // throws.
            listener.onError(context.getString(R.string.error_internet));
        }
    }
    @Override
    public void onResponse(retrofit2.Call<tuat.kr.sullivan.data.restful.model.ResultBase> Call, retrofit2.Response<tuat.kr.sullivan.data.restful.model.ResultBase> Response) {
        boolean ok = false;
        try {
            // ok stays false when the status is unsuccessful or the code is not one of the five
            // cases.
            if (Response.isSuccessful()) {
                tuat.kr.sullivan.data.restful.model.ResultBase data = Response.body();
                data.toString();

                // A null body or a null code throws here or at the switch, and the catch reports
                // the result error.
                final String errorcode = data.getMessage();
                switch (errorcode)
                {
                    case "Ok":
                        listener.onResult(true);
                        ok = true;
                        break;
                    case "ServerUpdate":
                        listener.onError(context.getString(R.string.text_api_system_maintenance));
                        ok = true;
                        break;
                    case "NotAuthorized":
                        listener.onResult(false);
                        ok = true;
                        break;
                    case "InvalidPass":
                        listener.onError(context.getString(R.string.error_password_change));
                        ok = true;
                        break;
                    case "SamePrevPass":
                        String message = context.getString(R.string.text_password_change_same);
                        // This needs both getPresenter and getView to return non-null. Otherwise
                        // the call throws, and the catch reports the result error through onError
                        // instead of the notice.
                        PasswordView viewer = listener.getPresenter().getView();
                        // Loading is cleared here because this path skips onResult and onError.
                        viewer.setLoading(false);
                        viewer.showNotice(message);
                        ok = true;
                        break;
                    default:
                        break;
                }
            }
            if (!ok) {
                // An unrecognised code is reported with the internet error text, the same as a
                // transport failure.
                listener.onError(context.getString(R.string.error_internet));
            }
        } catch (Exception e) {
            e.toString();
            listener.onError(context.getString(R.string.error_result));
        }
    }
}
