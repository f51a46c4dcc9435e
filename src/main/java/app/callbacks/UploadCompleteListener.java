/*
 * Finishes an upload-and-analysis step once its task completes, whether or not it succeeded, since
 * the task's result is never read. It first resets the activity's analysis and processing state.
 * It then checks four AtomicBoolean flags supplied by the caller: if any is set, it shows the
 * matching error and deletes the image file. Otherwise the text in the shared result reference
 * goes through entity extraction to SolroRiaResultHandler, or the uri is opened in
 * SolroRiaActivity when there is no text.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.camera.SolroRiaResultHandler;
import app.auth.email.TaskResultChain;
import logging.ErrorLogger;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

/**
 * Implements OnCompleteListener interface.
 */
public final class UploadCompleteListener implements OnCompleteListener {

    private final MainActivity activity;
    private final AtomicBoolean creditCardFlag;
    private final AtomicBoolean cardNumberFlag;
    private final AtomicBoolean creditCardExpiryFlag;
    private final AtomicBoolean privacyFlag;
    private final File imageFile;
    private final AtomicReference<String> resultRef;
    private final Uri uri;

    /**
     * Constructor.
     *
     * @param activity                the activity.
     * @param newCreditCardFlag       the flag.
     * @param newCardNumberFlag       the flag.
     * @param newCreditCardExpiryFlag the flag.
     * @param newPrivacyFlag          the flag.
     * @param newImageFile            the file.
     * @param newResultRef            the result.
     * @param newUri                  the uri.
     */
    public UploadCompleteListener(final MainActivity activity, final AtomicBoolean newCreditCardFlag, final AtomicBoolean newCardNumberFlag,
                                  final AtomicBoolean newCreditCardExpiryFlag,
                                  final AtomicBoolean newPrivacyFlag, final File newImageFile, final AtomicReference<String> newResultRef, final Uri newUri) {
        this.activity = activity;
        this.creditCardFlag = newCreditCardFlag;
        this.cardNumberFlag = newCardNumberFlag;
        this.creditCardExpiryFlag = newCreditCardExpiryFlag;
        this.privacyFlag = newPrivacyFlag;
        this.imageFile = newImageFile;
        this.resultRef = newResultRef;
        this.uri = newUri;
    }

    @Override
    public void onComplete(final Task task) {
        // Analysis state and both processing flags are reset before any branch, so the activity is
        // ready for the next capture even when the image is rejected.
        activity.resetAnalysis(2);
        int resource = 0;
        activity.isProcessing = false;
        activity.isProcessing2 = false;
        // The flags are checked in a fixed priority, and only the first one set chooses the
        // message. Example: with both the card number and privacy flags set, the card number
        // message is shown.
        if (creditCardFlag.get()) {
            resource = R.string.error_result;
        } else if (cardNumberFlag.get()) {
            resource = R.string.error_attach_image_contain_credit_card_number;
        } else if (creditCardExpiryFlag.get()) {
            resource = R.string.error_attach_image_contain_credit_card_expiration;
        } else if (privacyFlag.get()) {
            resource = R.string.error_attach_image_contain_privacy_info;
        }
        // Zero means that no flag was set, because Android resource ids are positive.
        if (resource > 0) {
            activity.showMessage(resource);
            // A rejected image is removed from disk.
            imageFile.delete();
        } else {
            String result = (String) resultRef.get();
            // Non-empty text goes through entity extraction before the result handler. An empty or
            // null result opens SolroRiaActivity with the uri under request code 9018.
            if (!TextUtils.isEmpty(result)) {
                // Failures in the chain are logged by ErrorLogger kind 2. SolroRiaResultHandler
                // kind 3 receives the uri and runs when the chain completes. Both listeners are
                // activity-scoped, so they are removed when the activity stops.
                activity.entityExtractor.extractEntities()
                        .onSuccessTask(new TaskResultChain(activity, result))
                        .addOnFailureListener(activity, new ErrorLogger(2)).addOnCompleteListener(activity, new SolroRiaResultHandler(3, activity, uri));
            } else {
                Intent intent = new Intent(activity, SolroRiaActivity.class);
                intent.putExtra("data2", uri);
                activity.startActivityIfNeeded(intent, 9018);
            }
        }
    }
}
