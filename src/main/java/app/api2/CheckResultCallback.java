package app.api2;

import android.content.Context;

import app.ui.LlmPresenter.ResponseListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultLlm;

import dr.d_2;
import dr.f_2;
import dr.o0_2;

public final class CheckResultCallback implements f_2<ResultLlm> {

    public final ResponseView callback;
    public final Context context;

    public CheckResultCallback(Context context, ResponseListener callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void a(d_2<ResultLlm> call, Throwable t) {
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
    public void b(d_2<ResultLlm> call, o0_2<ResultLlm> dataResponse) {

        boolean isItems = false;

        try {
            if (dataResponse.a.D) {
                final ResultLlm result = dataResponse.b;
                result.toString();
                int value = ApiClient.defaultValue;
                switch (result.getMessage()) {
                    case "Ok":
                        callback.showResult(result.getData(), true);
                        isItems = true;
                        break;
                    case "NotAuthorized":
                        callback.showResult(null, false);
                        isItems = true;
                }
            }
            if (!isItems) {
                callback.showMessage(context.getString(R.string.error_result));
            }
        } catch (Exception e) {
            // The exception is caught without notifying the view, so a throwing showResult leaves
            // it with no message.
            e.toString();
            int value = ApiClient.defaultValue;
        }

    }
}
