/*
 * Decides what happens once the asynchronous image validation task completes, reading flags and a
 * path that validation code stores in the shared atomic holders passed in. The task argument is
 * ignored, so the outcome depends only on those holders, whether the task succeeded or failed. Any
 * raised flag shows one error and deletes temporary files; otherwise a non-empty path starts the
 * upload chain, and an empty one only shows the preview.
 */
package solroria;

import android.text.TextUtils;

import app.camera.SolroRiaUploadContinuation;
import app.media.FilePermissionHandler;
import app.upload.UploadCompleteListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

public final class ValidationCompleteListener implements OnCompleteListener {
    public final SolroRiaCreateActivity activity;
    public final AtomicBoolean hasError;
    public final AtomicBoolean hasCreditCardNumber;
    public final AtomicBoolean hasCardExpiration;
    public final AtomicBoolean hasPrivacyInfo;
    public final AtomicReference uploadPath;

    public ValidationCompleteListener(SolroRiaCreateActivity activity,
                               AtomicBoolean hasError,
                               AtomicBoolean hasCreditCardNumber,
                               AtomicBoolean hasCardExpiration,
                               AtomicBoolean hasPrivacyInfo,
                               AtomicReference uploadPath) {
        this.activity = activity;
        this.hasError = hasError;
        this.hasCreditCardNumber = hasCreditCardNumber;
        this.hasCardExpiration = hasCardExpiration;
        this.hasPrivacyInfo = hasPrivacyInfo;
        this.uploadPath = uploadPath;
    }

    @Override
    public final void onComplete (Task task) {
        // Checks async image validation result
        int errorMessageId = 0;
        // Only the first raised flag is reported, in the order error, card number, card
        // expiration, privacy info; with both card flags set, only the card-number message
        // appears.
        if (hasError.get()) {
            errorMessageId = R.string.error_result;
        } else if (hasCreditCardNumber.get()) {
            errorMessageId = R.string.error_attach_image_contain_credit_card_number;
        } else if (hasCardExpiration.get()) {
            errorMessageId = R.string.error_attach_image_contain_credit_card_expiration;
        } else if (hasPrivacyInfo.get()) {
            errorMessageId = R.string.error_attach_image_contain_privacy_info;
        }
        // 0 means no problem, since resource ids are positive.
        if (errorMessageId > 0) {
            activity.showMessage(errorMessageId);
            activity.deleteTempFiles();
        } else {
            String path = (String) uploadPath.get();
            // A null path also counts as empty. The chain first makes sure the entity extraction
            // model is present, then runs the upload continuation with the path. Failures go to
            // FilePermissionHandler and completion to UploadCompleteListener; both are registered
            // against the activity, so they are removed when it stops.
            if (!TextUtils.isEmpty(path)) {
                activity.presenter.ensureConversionModel()
                        .onSuccessTask(new SolroRiaUploadContinuation(activity, path))
                        .addOnFailureListener(activity, new FilePermissionHandler())
                        .addOnCompleteListener(activity, new UploadCompleteListener(activity));
            } else {
                // With no upload path, the attached image is only shown in the preview, posted to
                // the UI thread.
                activity.runOnUiThread(new ImagePreviewUpdater(activity, true));
            }
        }
    }
}
