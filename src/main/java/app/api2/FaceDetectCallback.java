/*
 * Turns the JSON body of an image-analysis request into a readable result string and hands it to a
 * SubmitCallback, or reports a localized error. onResponse first checks HTTP success. It then
 * re-reads the body as ResultBase to catch a "ServerUpdate" message, and uses the ordinal of mode
 * to re-read the same body as a caption, face or OCR result. The branches fill text, match and
 * adKept, which reach the listener together with the elapsed time since startTime. Parsing
 * failures fall through to a generic failure message, and failures that produce no HTTP response
 * lead to an internet error.
 */
package app.api2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.feature.InputSource;
import app.model.EmotionModel;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.BlockBoxData;
import tuat.kr.sullivan.data.restful.model.BlocksData;
import tuat.kr.sullivan.data.restful.model.BusinessCardData;
import tuat.kr.sullivan.data.restful.model.CaptionData;
import tuat.kr.sullivan.data.restful.model.ClotheAttributesData;
import tuat.kr.sullivan.data.restful.model.ResultAnalyze;
import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.data.restful.model.ResultFace;
import tuat.kr.sullivan.data.restful.model.ResultFaceData;
import tuat.kr.sullivan.data.restful.model.ResultOcr;

/**
 * One instance serves a single request: it carries the listener, the context used for string
 * resources, and the request's start time, mode and source, none of which change after
 * construction.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class FaceDetectCallback implements Callback<JsonObject>
{


    public final ApiClient apiClient;
    public final SubmitCallback listener;
    public final Context context;

    /**
     * Wall-clock milliseconds, compared against System.currentTimeMillis(), marking when the
     * request began; it is used only to format the elapsed time.
     */
    public final long startTime;
    /**
     * Its ordinal, not its name, picks the parsing branch in onResponse, so reordering the enum
     * constants changes which branch runs.
     */
    public final FeatureCode mode;
    /**
     * Not read here beyond being passed unchanged to the listener.
     */
    public final InputSource source;

    /**
     * Stores the arguments as given; nothing is checked for null, so a null listener or context
     * fails only when onResponse or onFailure runs.
     */
    public FaceDetectCallback(ApiClient apiClient, SubmitCallback listener, Context context, long startTime, FeatureCode mode, InputSource source)
    {
        this.apiClient = apiClient;
        this.listener = listener;
        this.context = context;
        this.startTime = startTime;
        this.mode = mode;
        this.source = source;
    }


    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
    {
        boolean isSuccess;

        // isSuccessful() is guarded so that any exception here reports the generic failure text
        // and stops before the body is touched.
        try
        {
            isSuccess = response.isSuccessful();
        }
        catch (Exception e)
        {
            e.toString();

            listener.showError(context.getString(R.string.error_fail));
            return;
        }


        if (isSuccess)
        {
            JsonObject result = response.body();

            // All three start empty because later isEmpty() checks decide when to fall back to a
            // "no result" message; match is only ever filled by the caption branch.
            String text = "";
            String trans = "";
            String match = "";

            String sec;

            // Stays false unless a branch sets it: true on maintenance, otherwise the user's login
            // flag from the parsed response.
            boolean adKept = false;

            try
            {
                Objects.toString(result);

                // The body is serialized back to JSON and parsed again into ResultBase; a null
                // message makes the equals call below throw, which lands in the outer catch and
                // shows the failure text.
                ResultBase apiResultBase = new Gson().fromJson(new Gson().toJson(result), ResultBase.class);

                if (!apiResultBase.getMessage().equals("ServerUpdate"))
                {
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    // For example, 1234 ms gives 1.234f and "1.234 sec"; the format uses the
                    // default locale, so some locales print a comma as the decimal separator.
                    sec = String.format("%.3f sec", elapsedTime / 1000f);

                    // mode ordinal: 1 and 5 OCR, 2 face, 3 caption
                    switch (mode.ordinal())
                    {
                        case 3:
                        {
                            // Same JSON round trip as above, now into ResultAnalyze, so the
                            // caption fields become reachable.
                            ResultAnalyze resultAnalyze = new Gson().fromJson(new Gson().toJson(result), ResultAnalyze.class);

                            resultAnalyze.toString();

                            if (resultAnalyze.getMessage().equals("ServerUpdate"))
                            {
                                trans = context.getString(R.string.text_api_system_maintenance);
                                adKept = true;
                            }
                            else if (resultAnalyze.getAnalyzeData().getDescription() != null)
                            {
                                List<CaptionData> captions = resultAnalyze.getAnalyzeData().getDescription().getCaptions();

                                // Read before the caption check, so adKept follows the login flag
                                // even when no caption text is found; a null user info throws to
                                // the outer catch.
                                adKept = resultAnalyze.getUserInfo().isLogin();

                                if (captions != null && captions.size() > 0)
                                {
                                    // Only the first caption is used; "%s" renders a null text as
                                    // "null" rather than leaving trans empty, while a null
                                    // translation object throws to the outer catch.
                                    trans = String.format("%s", captions.get(0).getTranslate().getText());
                                    if (captions.get(0).getTranslateTags() != null)
                                    {
                                        match = String.format("%s", captions.get(0).getTranslateTags().getText());
                                    }
                                }
                            }

                            // Covers a missing description, no captions or an empty translation by
                            // filling in the caption-type "empty result" message.
                            if (trans.isEmpty())
                            {
                                trans = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_caption));
                            }

                            // The translated caption becomes the result text, while the tag text
                            // stays separate in match.
                            text = trans;

                            break;
                        }
                        case 2:
                        {
                            ResultFace resultFace = new Gson().fromJson(new Gson().toJson(result), ResultFace.class);

                            resultFace.toString();

                            // 서버 요청 한도 초과
                            if (resultFace.getMessage().equals("ExceedFaceApiLimit"))
                            {
                                // On this limit message the listener gets a retry prompt through
                                // showError, and submitRegistration is never called for this
                                // response.
                                listener.showError(context.getString(R.string.text_try_again));

                                return;
                            }
                            else if (resultFace.getMessage().equals("ServerUpdate"))
                            {
                                text = context.getString(R.string.text_api_system_maintenance);

                                adKept = true;
                            }
                            else
                            {
                                if (resultFace.getData() != null)
                                {
                                    // Taken from the response's user info once face data exists,
                                    // independent of how many faces follow.
                                    adKept = resultFace.getUserInfo().isLogin();

                                    // Each face yields one line, and the lines accumulate in text
                                    // separated by newlines, so two faces give "first\nsecond".
                                    for (ResultFaceData resultFaceData : resultFace.getData())
                                    {
                                        // The returned EmotionModel provides the emotion code and
                                        // value that decide, further down, whether an expression
                                        // is named.
                                        EmotionModel emotionModel = ApiClient.pickTopCandidate(apiClient, resultFaceData.getFaceAttributes().getEmotion());

                                        emotionModel.toString();

                                        String genderName = resultFaceData.getFaceAttributes().getSubjectName();

                                        // A server-supplied subject name wins. Otherwise any gender
                                        // other than "female" gets the male label. A null gender
                                        // throws to the outer catch.
                                        if (TextUtils.isEmpty(genderName))
                                        {
                                            if (resultFaceData.getFaceAttributes().getGender().equals("female"))
                                            {
                                                genderName = context.getString(R.string.text_detect_type_face_female);
                                            }
                                            else
                                            {
                                                genderName = context.getString(R.string.text_detect_type_face_male);
                                            }
                                        }

                                        // The age shown is 0.9 times the reported age, printed
                                        // with "%.0f": age 35 gives 31.5, which prints as "32",
                                        // and age 40 prints as "36".
                                        float facePercentage = 0.9f * resultFaceData.getFaceAttributes().getAge();

                                        String clothes = "";

                                        // Clothing parsing has its own catch so a bad tag cannot
                                        // drop the whole face; clothes keeps whatever was built
                                        // before the failure.
                                        try
                                        {
                                            List<ClotheAttributesData> clotheAttributesList = resultFaceData.getClotheAttributes();
                                            if (clotheAttributesList != null)
                                            {
                                                for (ClotheAttributesData clotheAttributesData : clotheAttributesList)
                                                {
                                                    String tag = clotheAttributesData.getTag();

                                                    // A tag such as "shirt_red" splits into ["shirt",
                                                    // "red"] and becomes "Wearing red shirt", with later
                                                    // tags appended as ", blue pants"; a tag without an
                                                    // underscore throws ArrayIndexOutOfBoundsException
                                                    // into the catch below.
                                                    String[] tags = tag.split("_");

                                                    if (TextUtils.isEmpty(clothes))
                                                    {
                                                        clothes = String.format("Wearing %s %s", tags[1], tags[0]);
                                                    }
                                                    else
                                                    {
                                                        clothes += String.format(", %s %s", tags[1], tags[0]);
                                                    }

                                                    clotheAttributesData.toString();
                                                }
                                            }
                                        }
                                        catch (Exception e)
                                        {
                                            e.toString();
                                        }

                                        String faceString = "";

                                        // A matched candidate replaces the gender, age and emotion
                                        // wording with the registered-name message, though the
                                        // clothing prefix below still applies.
                                        if (resultFaceData.getCandidate() != null)
                                        {
                                            // 이미 등록된 이름
                                            faceString = context.getString(R.string.text_menu_face_register_exist, resultFaceData.getCandidate().getName());
                                        }
                                        else
                                        {
                                            // emotion name
                                            if (emotionModel.emotion == 9 || emotionModel.value <= 50)
                                            {
                                                // Emotion code 9 or a value of 50 or less selects
                                                // the wording without an expression; the listed
                                                // languages put the gender before the age in the
                                                // format arguments, and all others put the age
                                                // first.
                                                switch (Locale.getDefault().getLanguage())
                                                {
                                                    case "fr":
                                                    case "it":
                                                    case "pt":
                                                    case "es":
                                                    case "vi":
                                                    case "ar":
                                                    case "fa":
                                                        faceString = context.getString(R.string.text_detect_type_face_non, genderName, String.format("%.0f", facePercentage));
                                                        break;
                                                    default:
                                                        faceString = context.getString(R.string.text_detect_type_face_non, String.format("%.0f", facePercentage), genderName);
                                                        break;
                                                }
                                            }
                                            else
                                            {
                                                // Reached only when the emotion code is not 9 and
                                                // its value is above 50.
                                                String emotionName = AppUtils.getFaceExpressionName(context, emotionModel.emotion);

                                                switch (Locale.getDefault().getLanguage())
                                                {
                                                    case "fr":
                                                    case "it":
                                                    case "pt":
                                                    case "es":
                                                    case "vi":
                                                    case "ar":
                                                    case "fa":
                                                        faceString = context.getString(R.string.text_detect_type_face_expression, genderName, String.format("%.0f", facePercentage), emotionName);
                                                        break;
                                                    // Korean keeps the default argument order, but the
                                                    // gender label first goes through
                                                    // AppUtils.appendWithParticle with the two particle
                                                    // forms 이 and 가.
                                                    case "ko":
                                                        String first = AppUtils.appendWithParticle(genderName, "이", "가");
                                                        faceString = context.getString(R.string.text_detect_type_face_expression, String.format("%.0f", facePercentage), first, emotionName);
                                                        break;
                                                    default:
                                                        faceString = context.getString(R.string.text_detect_type_face_expression, String.format("%.0f", facePercentage), genderName, emotionName);
                                                        break;
                                                }
                                            }
                                        }

                                        // The clothing phrase is joined with a comma only when
                                        // both parts are non-empty, giving for example "Wearing
                                        // red shirt, " followed by the face text.
                                        if (!TextUtils.isEmpty(clothes) && !TextUtils.isEmpty(faceString))
                                        {
                                            faceString = String.format("%s, %s", clothes, faceString);
                                        }

                                        // Earlier faces stay in text, so the new face line is
                                        // appended after a newline.
                                        if (!text.isEmpty())
                                            faceString = String.format("%s\n%s", text, faceString);

                                        text = faceString;
                                    }
                                }
                            }

                            // Face data that is missing or yields no text falls back to the
                            // face-type "empty result" message.
                            if (text.isEmpty())
                            {
                                text = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_face));
                            }

                            break;
                        }
                        case 1:
                        case 5:
                        {
                            ResultOcr resultOcr = new Gson().fromJson(new Gson().toJson(result), ResultOcr.class);

                            resultOcr.toString();

                            BusinessCardData bcData = null;

                            if (resultOcr.getMessage().equals("ServerUpdate"))
                            {
                                text = context.getString(R.string.text_api_system_maintenance);

                                adKept = true;
                            }
                            else if (resultOcr.getData() != null)
                            {
                                // The login flag is read once OCR data exists, before any check
                                // for text.
                                adKept = resultOcr.getUserInfo().isLogin();

                                if (!TextUtils.isEmpty(resultOcr.getData().getText()))
                                {
                                    text = resultOcr.getData().getText();
                                }

                                // Barcode info is kept even when there is no text; this is the
                                // only branch that passes a non-null value as the barcode
                                // argument.
                                bcData = resultOcr.getData().getBarcodeInfo() != null ? resultOcr.getData().getBarcodeInfo() : null;

                                List<BlocksData> blocksData = resultOcr.getData().getBlocks();

                                // The block walk only calls toString on each box and sits in its
                                // own catch, so a null block or box list cannot change text or
                                // stop submission.
                                try
                                {
                                    for (BlocksData block : blocksData)
                                    {
                                        for (BlockBoxData bbox : block.getBbox())
                                        {
                                            bbox.toString();
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.toString();
                                }
                            }

                            if (text.isEmpty())
                            {
                                text = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_ocr));
                            }

                            // OCR submits here and returns so the barcode data reaches the
                            // listener; the shared call after the switch passes null in that
                            // position.
                            listener.submitRegistration(adKept, text, match, mode, source, bcData, sec);

                            return;
                        }
                        default:
                        {
                            // Any other mode ordinal, including 0 and 4, still submits a normal
                            // result, with the image-error text as its content.
                            text = context.getString(R.string.error_image);

                            break;
                        }
                    }
                }
                else
                {
                    // A top-level "ServerUpdate" skips every branch and goes to showError instead
                    // of submitRegistration.
                    listener.showError(context.getString(R.string.text_api_system_maintenance));

                    return;
                }

                // Shared submission for the caption, face and default branches, with no barcode
                // data.
                listener.submitRegistration(adKept, text, match, mode, source, null, sec);
            }
            catch (Exception e)
            {
                // Any exception in parsing or formatting, including the null cases noted above,
                // ends with the generic failure text.
                e.toString();

                listener.showError(context.getString(R.string.error_fail));
            }
        }
        else
        {
            // A non-2xx response shows the generic failure text without reading the body.
            listener.showError(context.getString(R.string.error_fail));
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t)
    {
        // Called for failures that produced no HTTP response, which get the internet error rather
        // than the generic failure text.
        t.toString();

        listener.showError(context.getString(R.string.error_internet));
    }
}
