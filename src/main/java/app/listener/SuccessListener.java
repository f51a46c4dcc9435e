package app.listener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * The on-device text check of a PDF page without text (kind 3): a member with an OCR quota has the
 * page read by the server (donationPending, which PdfOcrCompleteListener acts on once the check
 * completes); otherwise the page stays without text.
 */
public final class SuccessListener implements OnSuccessListener<Text> {
    public final PdfViewerActivity activity;
    public final int kind;

    public SuccessListener(PdfViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Text text) {
        activity.donationPending = activity.viewModel.isQuotaEnabled();
    }
}
