/*
 * Listener whose target and type decide what each callback does. A failure finishes a
 * ProviderSignInHandler with the error. A success with type 2 handles an OCR ApiResponse for
 * MainActivity, and any other type stores a String as pending content on a QNABoardCreateActivity.
 * type is fixed at construction and only onSuccess reads it.
 */
package app.auth.email;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import authmodel.ResultFactory;
import app.callbacks.ContinueWithTask;
import capture.CaptureResultListener;
import common.DefaultFailureListener;
import app.feature.CaptureMode;
import media.ValueCallback;
import ocr.ApiResponse;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

public final class OcrResultListener implements OnFailureListener, ValueCallback.Listener, OnSuccessListener {
    public final int type;

    public final Object target;

    public OcrResultListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        ProviderSignInHandler handler = (ProviderSignInHandler) target;
        handler.finishWithResult(ResultFactory.forError(e));
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.type) {
            case 2: {
                MainActivity activity = (MainActivity) target;
                ApiResponse response = (ApiResponse) value;
                CaptureMode mode = CaptureMode.AUTO_OCR;

                try {
                    String text = response.text;
                    // Empty text, or text equal to the app's empty-result, image-error or failure
                    // message, is shown as it is instead of being sent on. Empty text shows the
                    // image error string.
                    if (!text.isEmpty()
                            && !text.equals(activity.getString(R.string.text_result_empty, activity.getString(R.string.text_detect_type_ocr)))
                            && !text.equals(activity.getString(R.string.error_image))
                            && !text.equals(activity.getString(R.string.error_fail))) {
                        // Closing parentheses and dots become hyphens before sending, e.g. "1)
                        // Step." becomes "1- Step-".
                        String query = text.replaceAll("\\)", "\\-").replaceAll("\\.", "\\-");
                        // The query goes to ContinueWithTask after prepare succeeds. The listeners
                        // are registered with the activity, so the Tasks API removes them when the
                        // activity stops.
                        activity.apiClient.prepare().onSuccessTask(new ContinueWithTask(activity, query)).addOnFailureListener(activity, new DefaultFailureListener(1)).addOnCompleteListener(activity, new CaptureResultListener(2, activity, text));
                    } else {
                        activity.resultPresenter.show(TextUtils.isEmpty(text) ? activity.getString(R.string.error_image) : text);
                    }
                } catch (Exception e) {
                    e.toString();
                } finally {
                    // finishCapture runs in finally, so the AUTO_OCR capture ends even when
                    // handling throws.
                    activity.finishCapture(mode);
                }
                return;
            }
            default:
                ((QNABoardCreateActivity) target).pendingContent = (String) value;
                return;
        }
    }
}
