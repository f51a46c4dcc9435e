/*
 * Wraps an ApiService so callers can start requests asynchronously and get results back through
 * view callbacks rather than raw Retrofit responses. Each instance method builds a call from the
 * shared service field, passes through the token and payload, and enqueues the call with a
 * callback object that holds the caller's Context and listener. The method returns before any
 * reply arrives. The two nested callbacks read the server's message string, turn known values into
 * showItems or showResult calls, and send other outcomes to showMessage with a localized error
 * text. A static helper separately reduces an EmotionData score set to a single EmotionModel.
 */
package app.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiService;
import app.feature.FeatureCode;
import app.feature.InputSource;
import app.model.EmotionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.EmotionData;
import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.data.restful.model.ResultDeclare;

public final class ApiClient {

    // Read by the response callbacks; the value itself is never used.
    public static final int defaultValue;

    /** The same log level under the name the response callbacks read. */
    public static final int logLevel = 0;

    static {
        defaultValue = 0;
    }


    /**
     * Scales each of the eight emotion probabilities by 100, rounds the result through "%.0f" and
     * parses it back, tagging anger to surprise with codes 1 to 8 in getter order; for example, a
     * happiness of 0.874 becomes 87.4, then "87", then 87 under code 5. The list is sorted by
     * EmotionModel's own ordering and its first element is returned. Any exception while building
     * or sorting, such as a null emotionData, yields a fresh default EmotionModel, and the return
     * inside finally lets nothing propagate.
     */
    public static EmotionModel pickTopCandidate(final ApiClient httpt, final EmotionData emotionData) {
        EmotionModel result = new EmotionModel();
        try {
            ArrayList<EmotionModel> params = new ArrayList<>();
            params.add(new EmotionModel(1, Integer.valueOf(String.format("%.0f", emotionData.getAnger() * 100))));
            params.add(new EmotionModel(2, Integer.valueOf(String.format("%.0f", emotionData.getContempt() * 100))));
            params.add(new EmotionModel(3, Integer.valueOf(String.format("%.0f", emotionData.getDisgust() * 100))));
            params.add(new EmotionModel(4, Integer.valueOf(String.format("%.0f", emotionData.getFear() * 100))));
            params.add(new EmotionModel(5, Integer.valueOf(String.format("%.0f", emotionData.getHappiness() * 100))));
            params.add(new EmotionModel(6, Integer.valueOf(String.format("%.0f", emotionData.getNeutral() * 100))));
            params.add(new EmotionModel(7, Integer.valueOf(String.format("%.0f", emotionData.getSadness() * 100))));
            params.add(new EmotionModel(8, Integer.valueOf(String.format("%.0f", emotionData.getSurprise() * 100))));
            Collections.sort(params);
            result = params.get(0);
        } catch (final Exception e) {
            e.toString();
            result = new EmotionModel();
        } finally {
            return result;
        }
    }


    /**
     * Every request method creates its call from this service at request time.
     */
    public final ApiService service;

    public ApiClient(ApiService service) {
        this.service = service;
    }

    /**
     * Asks getLanguageInfo for the given language using the token, and hands the result to
     * BasicResultCallback, which reports to item; nothing is returned because the call runs
     * asynchronously.
     */
    public final void postPair(Context context, String token, String lang, ItemListCallback item) {
        Call<ResultDeclare> call = service.getLanguageInfo(token, lang);
        call.enqueue(new BasicResultCallback(item, context));
    }

    public final void postMultipartTimed(Context context, String token, FeatureCode type, InputSource source, MultipartBody requestBody, SubmitCallback item) {
        // Captured just before enqueueing and passed into FaceDetectCallback together with type
        // and source, so it marks the request's start on the wall clock.
        long apiStartTime = System.currentTimeMillis();
        service.postLegacy(token, requestBody).enqueue(new FaceDetectCallback(this, item, context, apiStartTime, type, source));
    }

    public final void postMultipart(Context context, String token, InputSource source, MultipartBody body, List list, DetailView callback) {
        long apiStartTime = System.currentTimeMillis();
        // Follows the same pattern as postMultipartTimed, but the start time, list and source go
        // to DetectResultCallback.
        service.postTrackingData(token, body).enqueue(new DetectResultCallback(this, callback, context, apiStartTime, list, source));
    }

    public final void postRequestBody(Context context, String token, RequestBody body, final ObjectCallback callback) {
        // The report call's ResultBase goes to UserResultCallback, which reports success or an
        // authorization failure through showResult.
        Call<ResultBase> call = service.postReport(token, body);
        call.enqueue(new UserResultCallback(context, callback));
    }

    /**
     * Turns a ResultDeclare reply into ItemListCallback calls; ItemListCallback is assignable to
     * MessageView, and both methods rely on that for their error texts.
     */
    public static final class BasicResultCallback implements Callback<ResultDeclare> {

        public final ItemListCallback callback;
        public final Context context;

        public BasicResultCallback(ItemListCallback callback, Context context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onFailure(Call<ResultDeclare> call, Throwable t) {
            try {
                t.toString();
                int value = ApiClient.defaultValue;
            } catch (Exception e) {
                e.toString();
                int value = ApiClient.defaultValue;
            }
            // A transport failure, as opposed to a server reply, gets the error_internet text.
            MessageView messageView = callback;
            String message = context.getString(R.string.error_internet);
            messageView.showMessage(message);
        }


        @Override
        public void onResponse(Call<ResultDeclare> call, Response<ResultDeclare> response) {
            // Set only when one of the three known messages is handled; otherwise the generic
            // error_result text is shown below.
            boolean isItems = false;
            try {
                if (response.isSuccessful()) {
                    final ResultDeclare data = response.body();
                    // A null body throws here, as a null message would in the switch; both land in
                    // the catch and show error_result.
                    data.toString();
                    int value = ApiClient.defaultValue;
                    // Ok passes the declared data with true, NotAuthorized passes false with no
                    // data, and ServerUpdate shows the maintenance text; any other string matches
                    // no case.
                    switch (data.getMessage()) {
                        case "Ok":
                            callback.showItems(true, data.getData());
                            isItems = true;
                            break;
                        case "NotAuthorized":
                            callback.showItems(false, null);
                            isItems = true;
                            break;
                        case "ServerUpdate":
                            String serverUpdate = context.getString(R.string.text_api_system_maintenance);
                            callback.showMessage(serverUpdate);
                            isItems = true;
                    }
                }
                if(!isItems) {
                    callback.showMessage(context.getString(R.string.error_result));
                }
            }
            catch (Exception e) {
                e.toString();
                int value = ApiClient.defaultValue;
                String errorResult = context.getString(R.string.error_result);
                callback.showMessage(errorResult);
            }
        }
    }

    /**
     * Handles the report reply; unlike BasicResultCallback it has no ServerUpdate case, so that
     * message falls through to error_result.
     */
    public static final class UserResultCallback implements Callback<ResultBase> {

        public final ObjectCallback callback;
        public final Context context;

        public UserResultCallback(Context context, final ObjectCallback callback) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onFailure(Call<ResultBase> call, Throwable t) {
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
        public void onResponse(Call<ResultBase> call, Response<ResultBase> response) {
            try {
                boolean isItems = false;
                if (response.isSuccessful()) {
                    final ResultBase data = response.body();
                    data.toString();
                    int value = ApiClient.defaultValue;
                    switch (data.getMessage()) {
                        case "Ok":
                            // Success carries no payload, so only the boolean tells Ok apart from
                            // NotAuthorized.
                            callback.showResult(null, true);
                            isItems = true;
                            break;
                        case "NotAuthorized":
                            callback.showResult(null, false);
                            isItems = true;
                    }
                }
                if(!isItems) {
                    callback.showMessage(context.getString(R.string.error_result));
                }
            } catch (final Exception e) {
                // As in the failure path, the view receives a message when an exception is caught
                // here.
                e.toString();
                int value = ApiClient.defaultValue;
                String errorResult = context.getString(R.string.error_result);
                callback.showMessage(errorResult);
            }
        }
    }
}
