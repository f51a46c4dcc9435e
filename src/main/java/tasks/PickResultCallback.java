package tasks;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * The result of a document picked with the system picker; kind 2 opens the picked PDF in the reader
 * from its first page.
 */
public final class PickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public PickResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        PdfViewerActivity activity = (PdfViewerActivity) target;
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Uri uri = result.getData() != null ? result.getData().getData() : null;
        if (uri == null) {
            activity.showMessage(R.string.error_result);
            return;
        }
        activity.viewModel.pageNumber = 1;
        activity.viewModel.openPdf(uri);
    }
}
