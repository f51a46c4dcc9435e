package app.api2;

import android.content.Context;

import app.qna2.QnaPresenter.ResponseListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

import dr.d_2;
import dr.f_2;
import dr.o0_2;

public final class AuthCallback implements f_2<ResultBase> {

    public final ResponseView callback;
    public final Context context;

    public AuthCallback(Context context, ResponseListener callback) {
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
        String message;
        boolean isItems = false;
        try {
            if (dataResponse.a.D) {
                final ResultBase result = dataResponse.b;
                result.toString();
                int value = ApiClient.defaultValue;
                switch (result.getMessage()) {
                    case "Ok":
                        callback.showResult(null, true);
                        isItems = true;
                        break;
                    case "NotAuthorized":
                        callback.showResult(null, false);
                        isItems = true;
                        break;
                    case "ServerUpdate":
                        message = context.getString(R.string.text_api_system_maintenance);
                        callback.showMessage(message);
                        isItems = true;
                }
            }
            if (!isItems) {
                message = context.getString(R.string.error_result);
                callback.showMessage(message);
            }
        } catch (Exception e) {
            // An exception here is caught without any message reaching the view.
            e.toString();
            int value = ApiClient.defaultValue;
        }
    }
}
