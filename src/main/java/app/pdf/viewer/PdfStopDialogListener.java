/*
 * Dialog button listener that records in preferences that the PDF reader info has been shown, then
 * closes the dialog.
 */
package app.pdf.viewer;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class PdfStopDialogListener implements DialogInterface.OnClickListener {
    public final PdfViewerActivity viewer;
    public PdfStopDialogListener(PdfViewerActivity viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The flag is stored first, so the dialog closes only after it is saved.
        this.viewer.viewModel.preferences.markPdfReaderInfoShown();
        dialog.dismiss();
    }
}
