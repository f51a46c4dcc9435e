/*
 * Sends a reset body to a fixed endpoint and reports back through a ResetPasswordView. Loading is
 * switched on before the request and off in either callback, followed by success or the error
 * message.
 */
package reset.password;

import android.content.Context;

import app.api.ApiService;
import app.api2.ObjectCallback;
import app.api2.SignUpResultHandler;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.ResultBase;

public final class ResetPasswordRepository extends CommandViewModel<ResetPasswordView> {

    public void sendResetRequest(RequestBody body) {
        getView().setLoading(true);

        // String.format with "%s" returns the base unchanged, and the reset path is appended to
        // it.
        String resetUrl = String.format("%s", "https://america.app-service.example");
        resetUrl += "/api/v1/auth/passReset";

        ObjectCallback<ResultBase> callback = new ObjectCallback<>() {

            @Override
            public void showResult(Object result, boolean emptyResult) {
                getView().setLoading(false);
                getView().onResetSuccess();
            }

            @Override
            public void showMessage(String message) {
                getView().setLoading(false);
                getView().showError(message);
            }
        };
        // The request is queued asynchronously, and its outcome reaches the callback above through
        // SignUpResultHandler.
        api.saveForm(resetUrl, body).enqueue(new SignUpResultHandler(context, callback));
    }

    public ResetPasswordRepository(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
