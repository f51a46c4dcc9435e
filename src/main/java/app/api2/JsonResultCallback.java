/*
 * Turns a Gson-tree reply into a caption result for a ResultView, timing the request from the
 * startTime it was given. Method b reads the same body as ResultBase, then as ResultApiLimit, then
 * as ResultAnalyze, and stops at the first one that decides the outcome: a maintenance message, an
 * exceeded limit with its counts, or the first caption's translated text. A false response.a.D
 * flag or any exception shows error_fail, and method a shows error_internet.
 */
package app.api2;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Objects;

import java.util.List;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CaptionData;
import tuat.kr.sullivan.data.restful.model.ResultAnalyze;
import tuat.kr.sullivan.data.restful.model.ResultApiLimit;
import tuat.kr.sullivan.data.restful.model.ResultBase;

import app.callbacks.CaptionListener;

import dr.d_2;
import dr.f_2;
import dr.o0_2;

public final class JsonResultCallback implements f_2<com.google.gson.i> {

    public final ResultView callback;
    public final Context context;
    public final long startTime;

    /**
     * The CaptionListener argument is stored as a ResultView, so it must be assignable to that
     * type.
     */
    public JsonResultCallback(CaptionListener callback, Context context, long startTime) {
        this.callback = callback;
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public void a(d_2<com.google.gson.i> call, Throwable t) {
        t.toString();
        int value = ApiClient.defaultValue;
        String message = context.getString(R.string.error_internet);
        callback.showMessage(message);
    }

    @Override
    public void b(d_2<com.google.gson.i> call, o0_2<com.google.gson.i> dataResponse) {
        MessageView callback = this.callback;
        Context context = this.context;

        try {
            if (!dataResponse.a.D) {
                int value = ApiClient.defaultValue;
                String fail = context.getString(R.string.error_fail);
                callback.showMessage(fail);
                return;
            }

            final com.google.gson.i body = dataResponse.b;
            Objects.toString(body);
            int value = ApiClient.defaultValue;
            // Each stage builds a fresh Gson and passes the body through h and b into its target
            // class; this first pass needs only the message, so a maintenance reply returns before
            // any timing or limit parsing.
            ResultBase resultBase = new Gson().b(ResultBase.class, new Gson().h(body));

            if (resultBase.getMessage().equals("ServerUpdate")) {
                String text = context.getString(R.string.text_api_system_maintenance);
                callback.showMessage(text);
                return;
            }

            // Gives the elapsed wall-clock seconds since startTime; for example, 1234 ms gives
            // 1.234f and the text "1.234 sec".
            float inferenceTime = (System.currentTimeMillis() - startTime) / 1000.0f;
            String timeMessage = String.format("%.3f sec", new Object[] { inferenceTime });
            ResultApiLimit limit = new Gson().b(ResultApiLimit.class, new Gson().h(body));

            if (limit.getMessage().equals("ExceedApiLimit")) {
                int analyzePerDay = limit.getApiLimit().getAnalyzePerDay();
                int analyzePerDayRemaining = limit.getApiLimit().getAnalyzePerDayRemaining();
                // The limit case passes a null text together with the day's allowance and
                // remaining count; the caption case below passes -1 for both counts instead.
                this.callback.showResult(limit.getUserInfo().isLimited(),  null, analyzePerDay, analyzePerDayRemaining, timeMessage);
                return;
            }

            ResultAnalyze data = new Gson().b(ResultAnalyze.class, new Gson().h(body));

            data.toString();

            // created ends up true for maintenance, holds the user's limited flag when a caption
            // block exists, and stays false otherwise.
            boolean created = false;
            String example = "";

            if (data.getMessage().equals("ServerUpdate")) {
                example = context.getString(R.string.text_api_system_maintenance);
                created = true;
            } else if (data.getAnalyzeData().getCaption() != null) {
                List<CaptionData> captions = data.getAnalyzeData().getCaption().getItems();
                created = data.getUserInfo().isLimited();
                if (captions != null && captions.size() > 0) {
                    // Only the first caption's translation is used; a null or empty caption list
                    // leaves example empty.
                    example = String.format("%s", captions.get(0).getTranslate().getText());
                }
            }

            // An empty example, whether from no caption block or no items, is replaced by the
            // localized empty-result text filled in with the caption type's name.
            if (example.isEmpty()) {
                example = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_caption));
            }

            this.callback.showResult(created, example, -1, -1, timeMessage);
        } catch (Exception e) {
            e.toString();
            int value = ApiClient.defaultValue;
            String text = context.getString(R.string.error_fail);
            callback.showMessage(text);
        }
    }
}
