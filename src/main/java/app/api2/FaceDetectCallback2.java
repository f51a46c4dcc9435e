/*
 * Reports a ResultBase reply to an ItemListCallback through the f_2 methods a and b. Method a
 * shows the error_internet text. Method b reads response.b only when response.a.D is true, then
 * maps the message: Ok passes the user's limited flag to showItems with no items,
 * ExceedFaceApiLimit shows the try-again text, and ServerUpdate shows the maintenance text. A
 * false flag or any other message shows error_internet, while an exception shows error_result.
 */
package app.api2;

import android.content.Context;

import app.face.ItemListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

import dr.d_2;
import dr.f_2;
import dr.o0_2;

public final class FaceDetectCallback2 implements f_2<ResultBase> {

    public final ItemListCallback callback;
    public final Context context;

    /**
     * Takes an ItemListener but stores it as an ItemListCallback, so ItemListener must be
     * assignable to that type.
     */
    public FaceDetectCallback2(ItemListener callback, Context context) {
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
    public void b(d_2<ResultBase> call, o0_2<ResultBase> response) {
        String message;
        boolean isItems = false;
        try {
            final ResultBase body;
            if (response.a.D) {
                body = response.b;
                body.toString();
                int value = ApiClient.defaultValue;
                switch (body.getMessage()) {
                    case "Ok":
                        // The limited flag comes from getUserInfo, so missing user info throws and
                        // ends in the catch with error_result.
                        callback.showItems(body.getUserInfo().isLimited(), null);
                        isItems = true;
                        break;
                    case "ExceedFaceApiLimit":
                        String apiLimit = context.getString(R.string.text_try_again);
                        callback.showMessage(apiLimit);
                        isItems = true;
                        break;
                    case "ServerUpdate":
                        message = context.getString(R.string.text_api_system_maintenance);
                        callback.showMessage(message);
                        isItems = true;
                        break;
                }
            }
            // Here the fallback is error_internet rather than error_result, as used by the
            // retrofit2 callbacks, so an unknown message is shown as a connection problem.
            if(!isItems) {
                message = context.getString(R.string.error_internet);
                callback.showMessage(message);
            }
        }catch (Exception e) {
            e.toString();
            int value = ApiClient.defaultValue;
            String errorResult = context.getString(R.string.error_result);
            callback.showMessage(errorResult);
        }
    }
}
