/*
 * Turns the server's combined recognition reply into three display strings (text reading, face
 * descriptions and an image caption) and hands them to a detail view. Retrofit calls onResponse or
 * onFailure when the request ends, and the constructor's fields carry what those calls need: the
 * view to update, a Context for localized strings, the start time, filters for caption tags and
 * the input source passed back to the view. Each of the three sections is read on its own. Any
 * section left empty is replaced by a "no result" text before showDetail runs. An unsuccessful
 * response, a thrown exception, a transport failure or a top-level ServerUpdate message ends
 * instead in a single showMessage call.
 */
package app.api2;

import android.content.Context;
import android.text.TextUtils;

import model.FaceFilter;
import app.model.EmotionModel;
import app.feature.AppUtils;
import app.feature.InputSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CaptionData;
import tuat.kr.sullivan.data.restful.model.FaceCandidateData;
import tuat.kr.sullivan.data.restful.model.ResultFaceData;
import tuat.kr.sullivan.data.restful.model.ResultAI;

public final class DetectResultCallback implements Callback<ResultAI> {

    public final ApiClient apiClient;
    public final DetailView view;
    public final Context context;
    /**
     * Subtracted from the current clock in onResponse to report how long the request took.
     */
    public final long startTimeMillis;
    /**
     * Raw list; onResponse casts it to List<FaceFilter> and uses each element's tag to find
     * caption tag positions to drop.
     */
    public final List faceFilters;
    /**
     * Not read here; it is passed unchanged to showDetail.
     */
    public final InputSource options;

    public DetectResultCallback(ApiClient apiClient, DetailView view, Context context, long startTimeMillis, List faceFilters, InputSource options) {
        this.apiClient = apiClient;
        this.view = view;
        this.context = context;
        this.startTimeMillis = startTimeMillis;
        this.faceFilters = faceFilters;
        this.options = options;
    }

    /**
     * Builds the three strings only for a successful HTTP status. Everything runs inside one try,
     * so a null body, a null section message or any other exception produces the generic failure
     * text rather than partial output.
     */
    @Override
    public final void onResponse(Call<ResultAI> call, Response<ResultAI> response2) {
        response2.toString();
        int logLevel = ApiClient.defaultValue;
        String ocr = "";
        String fac = "";
        String cap = "";
        boolean isNetworkError = false;
        if (response2.isSuccessful()) {
            try {
                ResultAI result = response2.body();
                // A top-level ServerUpdate stops before any section is read, so no detail screen
                // is shown.
                if (result.getMessage().equals("ServerUpdate")) {
                    view.showMessage(context.getString(R.string.text_api_system_maintenance));
                    return;
                }
                // The elapsed time below is computed from the stored start: a start 2500 ms before
                // now gives "2.500 sec". String.format uses the default locale, so some locales
                // print a comma as the decimal mark.
                result.toString();
                // Elapsed time in second
                String elapsedTime = String.format("%.3f sec", (System.currentTimeMillis() - startTimeMillis) / 1000F);
                // OCR
                if (result.getAiData().getOcr() != null) {
                    // Each section checks its message in the same order: the maintenance text
                    // first, then the empty-result text, and only otherwise the data. An OCR text
                    // that is null or empty stays "" and is replaced later by the empty-result
                    // text.
                    if (result.getAiData().getOcr().getMessage().equals("ServerUpdate")) {
                        ocr = context.getString(R.string.text_api_system_maintenance);
                    } else if (result.getAiData().getOcr().getMessage().equals("NotDetected")) {
                        ocr = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_ocr));
                    } else if (result.getAiData().getOcr() != null && result.getAiData().getOcr().getData() != null) {
                        // OCR data exist
                        ocr = result.getAiData().getOcr().getData().getText();
                        if (TextUtils.isEmpty(ocr)) {
                            ocr = "";
                        }
                    }
                }
                // Face
                if (result.getAiData().getFace() != null) {
                    // Face treats NotAllowed the same as NotDetected; both give the face
                    // empty-result text.
                    if (result.getAiData().getFace().getMessage().equals("ServerUpdate")) {
                        fac = context.getString(R.string.text_api_system_maintenance);
                    } else if (result.getAiData().getFace().getMessage().equals("NotDetected") ||
                            result.getAiData().getFace().getMessage().equals("NotAllowed")) {
                        fac = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_face));
                    } else if (result.getAiData().getFace() != null && result.getAiData().getFace().getData() != null) {
                        // Each detected face yields one line. The number shown is age times 0.9
                        // printed with no decimals, so an age of 40 gives 36.
                        for (ResultFaceData faceData : result.getAiData().getFace().getData()) {
                            // Face score
                            float score = (float) (faceData.getFaceAttributes().getAge() * 0.9f);
                            // Face Emotion - Select Emotion(Valued most)
                            EmotionModel emotionModel = ApiClient.pickTopCandidate(this.apiClient, faceData.getFaceAttributes().getEmotion());
                            emotionModel.toString();
                            // Face Gender (Male/Female)
                            String gender = faceData.getFaceAttributes().getGender().equals("female") ? context.getString(R.string.text_detect_type_face_female) : context.getString(R.string.text_detect_type_face_male);
                            String result_face = "";
                            FaceCandidateData faceCandidateData = faceData.getCandidate();
                            // A face with a candidate is described only by that candidate's name;
                            // score, gender and expression are not used for it.
                            if (faceCandidateData != null)
                                // Registered face
                                result_face = context.getString(R.string.text_menu_face_register_exist, faceData.getCandidate().getName());
                            else {
                                // Unregistered face: no expression (9) or a weak one (score up to 50)
                                if (emotionModel.emotion == 9 || emotionModel.value <= 50) {
                                    // One string resource is filled by position, so the argument
                                    // order follows the language. ko and any unlisted language get
                                    // score then gender, while fr, it, pt, es and vi get gender
                                    // then score.
                                    switch (Locale.getDefault().getLanguage()) {
                                        case "ko":
                                        default:
                                            result_face = context.getString(R.string.text_detect_type_face_non, String.format("%.0f", score), gender);
                                            break;
                                        case "fr":
                                        case "it":
                                        case "pt":
                                        case "es":
                                        case "vi":
                                            // Gender first, then score
                                            result_face = context.getString(R.string.text_detect_type_face_non, gender, String.format("%.0f", score));
                                            break;
                                    }
                                } else {
                                    String emotion = AppUtils.getFaceExpressionName(context, emotionModel.emotion);
                                    // The expression form has three orders. fr, it, pt, es and vi
                                    // put gender first. ko uses score, then gender with its
                                    // particle, then expression. Every other language uses score,
                                    // gender, expression.
                                    switch (Locale.getDefault().getLanguage()) {
                                        case "fr":
                                        case "it":
                                        case "pt":
                                        case "es":
                                        case "vi":
                                            // Gender first, then score and expression
                                            result_face = context.getString(R.string.text_detect_type_face_expression, gender, String.format("%.0f", score), emotion);
                                            break;
                                        case "ko":
                                            // Gender gets the Korean subject particle
                                            String gender_handled = AppUtils.appendWithParticle(gender, "이", "가");
                                            result_face = context.getString(R.string.text_detect_type_face_expression, String.format("%.0f", score), gender_handled, emotion);
                                            break;
                                        default:
                                            result_face = context.getString(R.string.text_detect_type_face_expression, String.format("%.0f", score), gender, emotion);
                                            break;
                                    }
                                }
                            }

                            // Lines from several faces are joined with a newline, so two faces
                            // give the first line, a newline and the second, with no trailing
                            // separator.
                            if (fac.isEmpty())
                                fac = result_face;
                            else
                                fac += "\n" + result_face;
                        }
                    }
                }
                // Analyze
                if (result.getAiData().getCaption() != null) {
                    // The caption section follows the same message order as the others but reads
                    // its data from the analyze description.
                    if (result.getAiData().getCaption().getMessage().equals("ServerUpdate")) {
                        cap = context.getString(R.string.text_api_system_maintenance);
                    } else if (result.getAiData().getCaption().getMessage().equals("NotDetected")) {
                        cap = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_caption));
                    } else if (result.getAiData().getCaption().getAnalyzeData().getDescription() != null) {
                        List<CaptionData> captionDataLists = result.getAiData().getCaption().getAnalyzeData().getDescription().getCaptions();
                        // Only the first caption is used. A null or empty list, or a first caption
                        // without a translation, leaves cap empty, and the empty check below turns
                        // that into the no-caption text.
                        if (captionDataLists == null || captionDataLists != null && captionDataLists.size()<= 0 || captionDataLists != null && captionDataLists.get(0).getTranslate() == null) {
                            // No caption: cap stays empty
                        } else {
                            // Caption
                            cap = captionDataLists.get(0).getTranslate().getText();
                            // Confidence
                            float confidence = (float) captionDataLists.get(0).getConfidence();
                            // Tags - Caption-dependent
                            String tags = "";
                            // Tag text comes from the first caption's translated tags. It stays
                            // empty when those are absent, which skips the filtering below.
                            if (captionDataLists.get(0).getTranslateTags() != null) {
                                tags = String.format("%s", captionDataLists.get(0).getTranslateTags().getText());
                            }

                            if (TextUtils.isEmpty(cap)) {
                                cap = "";
                            }

                            switch (Locale.getDefault().getLanguage()) {
                                case "ko":
                                    break;
                                case "en":
                                case "fr":
                                case "it":
                                case "pt":
                                case "es":
                                case "vi":
                                default:
                                    break;
                            }

                            if (!TextUtils.isEmpty(tags)) {
                                // About tags text
                                List<String> tgs = result.getAiData().getCaption().getAnalyzeData().getDescription().getTags();
                                // For each face filter, idx gets the position of its tag in the
                                // untranslated tag list, or -1 when the tag is absent. A -1 never
                                // equals a real index, so a filter missing from the reply removes
                                // nothing.
                                List<Integer> idx = new ArrayList<>();
                                if (tgs != null) {
                                    for (FaceFilter faceFilter : (List<FaceFilter>) faceFilters) {
                                        idx.add(tgs.indexOf(faceFilter.tag));
                                    }
                                }

                                if (idx.size() > 0) {
                                    // The translated tag text is split on commas, and each piece
                                    // whose position appears in idx is dropped; the translated
                                    // pieces are matched to the untranslated list by index.
                                    // Example: tags [person, dog] and one filter tagged person
                                    // give idx [0], and the translated text "A,B" leaves "B".
                                    String[] trs = tags.split(",");
                                    String result_tags = "";
                                    for (int i = 0; i < trs.length; i++) {
                                        if (!idx.contains(i)) {
                                            if (!TextUtils.isEmpty(result_tags)) {
                                                result_tags += ", ";
                                                result_tags += trs[i];
                                            } else
                                                result_tags = trs[i];
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Empty check
                if (ocr.isEmpty()) {
                    // An empty section becomes its own no-result text. A section holding exactly
                    // the maintenance text sets isNetworkError, and any one of the three sections
                    // is enough to set it.
                    ocr = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_ocr));
                    isNetworkError = false;
                } else if (!ocr.isEmpty() && ocr.equals(context.getString(R.string.text_api_system_maintenance))) {
                    isNetworkError = true;
                }
                if (fac.isEmpty()) {
                    fac = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_face));
                } else if (!fac.isEmpty() && fac.equals(context.getString(R.string.text_api_system_maintenance))) {
                    isNetworkError = true;
                }
                // After these checks no string is empty. showDetail then gets the user's login
                // flag when user info is present, and the maintenance flag only when it is absent.
                if (cap.isEmpty()) {
                    cap = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_caption));
                } else if (!cap.isEmpty() && cap.equals(context.getString(R.string.text_api_system_maintenance))) {
                    isNetworkError = true;
                }

                // Show details
                if (result.getUserInfo() != null)
                    view.showDetail(result.getUserInfo().isLogin(), ocr, fac, cap, options, elapsedTime);
                else
                    view.showDetail(isNetworkError, ocr, fac, cap, options, elapsedTime);
            } catch (final Exception e) {
                e.toString();
                int exceptionLogLevel = ApiClient.defaultValue;
                // Any exception from parsing ends here, including a NullPointerException from a
                // missing part of the body. Nothing built so far is shown, only the generic
                // failure text.
                view.showMessage(context.getString(R.string.error_fail));
            }
        } else {
            // A non-success HTTP status shows the same generic failure text as a parse error.
            view.showMessage(context.getString(R.string.error_fail));
        }
    }

    /**
     * Retrofit calls this when the request could not complete, such as on a network error. The
     * finally block makes sure the internet-error message is shown whatever happens in the try.
     */
    @Override
    public final void onFailure(Call<ResultAI> call, Throwable t) {
        try {
            t.toString();
            int logLevel = ApiClient.defaultValue;
        } catch (final Exception e) {
            e.toString();
            int logLevel = ApiClient.defaultValue;
        } finally {
            view.showMessage(context.getString(R.string.error_internet));
        }
    }
}
