package app.pdf.viewer;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * When a donation is pending, scales the page to at most 1000 px on its longer side
 * and hands it on; otherwise reports an empty result.
 */
public final class PdfOcrCompleteListener implements OnCompleteListener {
    public final PdfViewerActivity viewer;
    public final Bitmap bitmap;
    public PdfOcrCompleteListener(PdfViewerActivity viewer, Bitmap bitmap) {
        this.viewer = viewer;
        this.bitmap = bitmap;
    }

    /**
     * The task result is not read; only donationPending chooses the branch.
     */
    @Override
    public final void onComplete(Task task) {
        Bitmap original = this.bitmap;
        PdfViewerActivity viewer = this.viewer;
        if (viewer.donationPending) {
            try {
                int oW = original.getWidth();
                int oH = original.getHeight();
                float ratio = 1.0f;
                // Only a longer (or equal) side above 1000 shrinks: 2000x1500 gives ratio 0.5 and
                // 1000x750. A square such as 2000x2000 gives ratio 0.5 and 1000x1000.
                if (oW >= oH && oW > 1000) {
                    ratio = 1000f / oW;
                } else if (oH > oW && oH > 1000) {
                    ratio = 1000f / oH;
                }
                Bitmap resized = Bitmap.createScaledBitmap(original,
                        (int)(oW * ratio), (int)(oH * ratio), true);
                viewer.saveBitmapAndUpload(resized);
            } catch (Exception e) {
                e.toString();
                viewer
                        .showText(
                                viewer.getString(R.string.error_result));
                viewer.setProcessing(false);
            }
            // Cleared after success or failure, so the next completion takes the empty-result path
            // unless a donation is pending again.
            viewer.donationPending = false;
            return;
        }
        // Without a pending donation, the result view is shown with the empty OCR message.
        viewer.setResultVisible(true);
        viewer.setProcessing(false);
        viewer
                .showText(
                        viewer.getString(R.string.text_result_empty,
                                viewer.getString(R.string.text_detect_type_ocr)));
    }
}
