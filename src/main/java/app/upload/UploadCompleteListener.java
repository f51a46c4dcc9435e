package app.upload;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.entityextraction.Entity;
import com.google.mlkit.nl.entityextraction.EntityAnnotation;

import java.util.List;

import solroria.ImagePreviewUpdater;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * The entities found in the text of the picked picture: a payment card number, a date (a card's
 * expiry) or an address refuses the picture, which is no longer attached; otherwise it is shown
 * as the post's picture. A failed extraction refuses it with the general error.
 */
public final class UploadCompleteListener implements OnCompleteListener<List<EntityAnnotation>> {
    public final SolroRiaCreateActivity activity;

    public UploadCompleteListener(SolroRiaCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<List<EntityAnnotation>> task) {
        int errorMessageId = task.isSuccessful() ? 0 : R.string.error_result;
        for (EntityAnnotation annotation : task.isSuccessful() ? task.getResult() : List.<EntityAnnotation>of()) {
            for (Entity entity : annotation.getEntities()) {
                if (entity.getType() == Entity.TYPE_PAYMENT_CARD) {
                    errorMessageId = R.string.error_attach_image_contain_credit_card_number;
                } else if (entity.getType() == Entity.TYPE_DATE_TIME && errorMessageId == 0) {
                    errorMessageId = R.string.error_attach_image_contain_credit_card_expiration;
                } else if (entity.getType() == Entity.TYPE_ADDRESS && errorMessageId == 0) {
                    errorMessageId = R.string.error_attach_image_contain_address;
                }
            }
        }
        if (errorMessageId > 0) {
            activity.showMessage(errorMessageId);
            activity.deleteTempFiles();
            SolroRiaCreateActivity.pendingImageUri = null;
            activity.runOnUiThread(new ImagePreviewUpdater(activity, false));
        } else {
            activity.runOnUiThread(new ImagePreviewUpdater(activity, true));
        }
    }
}
