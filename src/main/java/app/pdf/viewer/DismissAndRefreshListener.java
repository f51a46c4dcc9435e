/*
 * Dialog button handler that dismisses the dialog and, when the activity's playState is 4,
 * restarts playback with false.
 */
package app.pdf.viewer;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class DismissAndRefreshListener implements DialogInterface.OnClickListener {
   public final PdfViewerActivity activity;

   public DismissAndRefreshListener(PdfViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PdfViewerActivity activity = this.activity;
      dialog.dismiss();
      if (activity.playState == 4) {
         activity.startPlayback(false);
      }
   }
}
