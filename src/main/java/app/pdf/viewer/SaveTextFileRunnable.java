/*
 * Deferred task that saves the current note to a text file under the activity's note title.
 */
package app.pdf.viewer;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class SaveTextFileRunnable implements Runnable {
   public final PdfViewerActivity activity;

   public SaveTextFileRunnable(PdfViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      PdfViewerActivity activity = this.activity;
      // noteTitle is read when run executes, not when the runnable is built.
      activity.saveNoteToFile(activity.noteTitle);
   }
}
