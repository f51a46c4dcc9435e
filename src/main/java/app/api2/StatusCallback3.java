/*
 * Handles a ResultSKFaceRegistration reply for a ResponseView. The error text starts as
 * error_result, and the switch either succeeds by calling showResult and skipping the message, or
 * swaps in a more specific text for the subject limit, face limit, API limit or ServerUpdate
 * messages. Anything unhandled keeps the default text. A transport failure shows error_internet.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultSKFaceRegistration;

import retrofit2.Callback;
import retrofit2.Response;

public final class StatusCallback3 implements Callback<ResultSKFaceRegistration> {

    public final Context context;
    public final ResponseView callback;

    public StatusCallback3(Context context, ResponseView callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResultSKFaceRegistration> call, Throwable t) {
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
    public void onResponse(Call<ResultSKFaceRegistration> call, Response<ResultSKFaceRegistration> responseData) {
        // The local named fail holds the same ResponseView that receives both success and error
        // reports.
        final ResponseView fail = callback;
        Context unifyContext = context;

        try {
            // Default text for a non-2xx status or an unknown message; the limit and maintenance
            // cases overwrite it but leave success false.
            String message = unifyContext.getString(R.string.error_result);
            boolean success = false;

            if (responseData.isSuccessful()) {
                ResultSKFaceRegistration body = responseData.body();
                body.toString();
                int value = ApiClient.defaultValue;

                switch (body.getMessage()) {
                    case "Ok":
                        boolean isLimited = body.getUserInfo().isLimited();
                        // On Ok the registration payload goes out with the user's limited flag,
                        // and NotAuthorized sends null with false; both count as handled, so no
                        // message follows.
                        fail.showResult(body.getSkFaceRegistration(), isLimited);
                        success = true;
                        break;
                    case "NotAuthorized":
                        fail.showResult(null, false);
                        success = true;
                        break;
                    case "ExceedLimitOfSubjects":
                        message = unifyContext.getString(R.string.text_face_subject_exceed_limit);
                        break;
                    case "ExceedFaceLimit":
                        message = unifyContext.getString(R.string.text_face_number_exceed_limit);
                        break;
                    case "ExceedFaceApiLimit":
                        message = unifyContext.getString(R.string.text_try_again);
                        break;
                    case "ServerUpdate":
                        message = unifyContext.getString(R.string.text_api_system_maintenance);
                        break;
                }
            }

            String.format("isItems is %s", success);
            int value = ApiClient.defaultValue;

            // For example, an ExceedFaceLimit reply reaches this point with success false and the
            // face-count text, which is then shown.
            if (!success) {
                fail.showMessage(message);
            }

        } catch (Exception e) {
            e.toString();
            int value = ApiClient.defaultValue;
            String errorResult = unifyContext.getString(R.string.error_result);
            fail.showMessage(errorResult);
        }

    }
}
