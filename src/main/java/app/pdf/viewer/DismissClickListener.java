/*
 * Dialog button listener that only closes the dialog it is attached to, whichever button was
 * pressed.
 */
package app.pdf.viewer;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = PdfViewerActivity.defaultCode;
        dialog.dismiss();
    }
}
