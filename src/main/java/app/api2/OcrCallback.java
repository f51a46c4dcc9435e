/*
 * Reduces the response to an OCR request to one text string and an ad flag, and passes them to the
 * result view. The body is parsed twice through Gson: first as ResultBase to detect a
 * "ServerUpdate" message, then as ResultOcr for the text and the user's flag. Errors while parsing
 * the OCR result, unsuccessful responses and transport failures all end in showResult with a
 * fallback text, while maintenance goes to showError.
 */
package app.api2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.i;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.data.restful.model.ResultOcr;

import app.callbacks.ResultPresenter;
import app.network.Call;
import app.network.Callback;
import app.network.Response2;

public final class OcrCallback implements Callback<i>
{

    public final ObjectCallback resultView;
    public final Context context;

    public OcrCallback(Context context, ResultPresenter resultView)
    {
        this.resultView = resultView;
        this.context = context;
    }

    @Override
    public void onResponse(Call<i> call, Response2<i> response)
    {
        // Success is read from the raw response flag before the body is touched.
        if (response.raw.successful)
        {
            i result = response.body;
            ResultBase apiResultBase = new Gson().b(ResultBase.class, new Gson().h(result));

            // A null ResultBase is treated as not under maintenance, so parsing continues; only an
            // exact "ServerUpdate" message diverts to showError.
            if (apiResultBase == null || !"ServerUpdate".equals(apiResultBase.getMessage()))
            {
                String text = "";
                boolean adKept = false;

                try
                {
                    ResultOcr resultOcr = new Gson().b(ResultOcr.class, new Gson().h(result));

                    resultOcr.toString();

                    if (resultOcr.getMessage().equals("ServerUpdate"))
                    {
                        text = context.getString(R.string.text_api_system_maintenance);

                        adKept = true;
                    }
                    else if (resultOcr.getData() != null)
                    {
                        // The flag comes from isAdKept on the user info; a null user info throws
                        // into the catch below.
                        adKept = resultOcr.getUserInfo().isAdKept();

                        if (!TextUtils.isEmpty(resultOcr.getData().getText()))
                        {
                            text = resultOcr.getData().getText();
                        }
                    }

                    if (text.isEmpty())
                    {
                        text = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_ocr));
                    }
                }
                catch (Exception e)
                {
                    e.toString();

                    text = context.getString(R.string.error_fail);
                }
                finally
                {
                    // Running in finally ensures exactly one showResult call whether the OCR parse
                    // succeeded or failed.
                    resultView.showResult(text, adKept);
                }
            }
            else
            {
                resultView.showError(context.getString(R.string.text_api_system_maintenance));
            }
        }
        else
        {
            // Unsuccessful responses are shown as a result rather than an error, with adKept set
            // to true.
            resultView.showResult(context.getString(R.string.error_fail), true);
        }
    }

    @Override
    public void onFailure(Call<i> call, Throwable t)
    {
        try
        {
            t.toString();
        }
        catch (Exception e)
        {
            e.toString();
        }
        finally
        {
            // Transport failures are likewise shown through showResult with the failure text and
            // adKept true, placed in finally so nothing earlier can skip it.
            resultView.showResult(context.getString(R.string.error_fail), true);
        }
    }

}
