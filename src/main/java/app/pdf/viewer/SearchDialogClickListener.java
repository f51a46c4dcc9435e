/*
 * Dialog button listener that reads the text field given at construction, stores that text as the
 * viewer's note title, and saves the note under that title.
 */
package app.pdf.viewer;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Saves the entered title and writes the note under it.
 */
public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    public final PdfViewerActivity viewer;
    public final AppCompatEditText searchInput;
    public SearchDialogClickListener(PdfViewerActivity viewer, AppCompatEditText searchInput) {
        this.viewer = viewer;
        this.searchInput = searchInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PdfViewerActivity viewer = this.viewer;
        int i = PdfViewerActivity.defaultCode;
        viewer.getClass();
        // The title is kept on the viewer before saving, so it stays available after the dialog
        // closes. An empty field gives an empty title.
        viewer.noteTitle = searchInput.getText().toString();
        viewer.saveNoteToFile(viewer.noteTitle);
    }
}
