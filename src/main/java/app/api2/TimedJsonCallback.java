/*
 * Reads an untyped JSON body several times, once as ResultBase, once as ResultApiLimit and once as
 * ResultAnalyze, and reports to a ResultView together with the time elapsed since startTime. The
 * maintenance code from the base read, an unsuccessful status or an exception ends in showMessage.
 * An ExceedApiLimit code reports limit and count through showResult. The other paths report the
 * first caption text, or an empty-result text, with the authorization flag.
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

import callbacks.PresenterCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TimedJsonCallback implements Callback<com.google.gson.i> {
    public final ResultView listener;
    public final Context context;
    /**
     * The elapsed time is computed with System.currentTimeMillis, so startTime must come from that
     * same clock, in milliseconds.
     */
    public final long startTime;
    public TimedJsonCallback(PresenterCallback caller, Context context, long startTime) {
        this.startTime = startTime;
        this.listener = caller;
        this.context = context;
    }
    @Override
    public void onFailure(Call<com.google.gson.i> call, Throwable t) {
        // trace only; results unused
        t.toString();
        int logLevel = DebugLog.level;
        // onFailure has no try block, so an exception from getString or showMessage propagates.
        listener.showMessage(context.getString(R.string.error_internet));
    }

    @Override
    public void onResponse(Call<com.google.gson.i> call, Response<com.google.gson.i> response) {
        try {
            String message;
            if (response.isSuccessful()) { // isSuccessful
                com.google.gson.i body = response.body();
                Objects.toString(body);
                int logLevel = DebugLog.level;
                // Each of the three model objects is built from the same body through the same
                // pair of Gson calls.
                ResultBase resultBase = new Gson().b(ResultBase.class, new Gson().h(body));
                // A null code throws here, and the catch shows the fail text.
                if (resultBase.getCode().equals("ServerUpdate"))
                    message = context.getString(R.string.text_api_system_maintenance);
                else
                {
                    // For example, a start of 1000 and a current time of 3456 give 2456 / 1000.0 =
                    // 2.456, which formats as "2.456 sec". The default locale decides the decimal
                    // separator.
                    String elapsedTimeString = String.format("%.3f sec", (System.currentTimeMillis() - startTime) / 1000.0f);

                    ResultApiLimit api = new Gson().b(ResultApiLimit.class, new Gson().h(body));
                    // The quota path passes a null message, together with the limit and count
                    // taken from the api limit data.
                    if (api.getCode().equals("ExceedApiLimit"))
                        listener.showResult(api.getAuth().isAuthorized(), null, api.getApiLimit().getLimit(), api.getApiLimit().getCount(), elapsedTimeString);
                    else
                    {
                        ResultAnalyze analyze = new Gson().b(ResultAnalyze.class, new Gson().h(body));
                        analyze.toString();
                        if (analyze.getCode().equals("ServerUpdate")) {
                            message = context.getString(R.string.text_api_system_maintenance);
                            // The non-quota paths pass -1 for both limit and count.
                            listener.showResult(true, message, -1, -1, elapsedTimeString);
                        }
                        else
                        {
                            message = "";
                            boolean ok = false;
                            // Without a caption result, ok stays false and the empty-result text
                            // is used.
                            if (analyze.getAnalyzeData().getCaptionResult() != null) {
                                List<CaptionData> captionData = analyze.getAnalyzeData().getCaptionResult().getCaptions();
                                ok = analyze.getAuth().isAuthorized();
                                // Only the first caption is shown; an empty or null list leaves
                                // message empty.
                                if (captionData != null && captionData.size() > 0)
                                    message = String.format("%s", captionData.get(0).getCaption().getText());
                            }
                            if (message.isEmpty())
                                message = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_caption));
                            listener.showResult(ok, message, -1, -1, elapsedTimeString);
                        }
                    }
                    // Returning here skips the showMessage below, so these paths report only
                    // through showResult.
                    return;
                }
            }
            else { // !isSuccessful
                int logLevel = DebugLog.level;
                // An unsuccessful status shows the fail text, not the internet error used for
                // transport failures.
                message = context.getString(R.string.error_fail);
            }
            listener.showMessage(message);

        } catch (Exception e) {
            e.toString();
            int logLevel = DebugLog.level;
            listener.showMessage(context.getString(R.string.error_fail));
        }
    }
}
