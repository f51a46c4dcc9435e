/*
 * Handles a choice in the viewer's output menu dialog: share, copy, save note, save image or open
 * the save-note dialog. The two file actions first pass through a storage permission check that
 * depends on the API level. After any choice, playback restarts with false if playState is 4.
 */
package app.pdf.viewer;

import android.content.DialogInterface;
import android.os.Build;

import app.dispatch3.ImageSaveRunnable;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
   public final PdfViewerActivity activity;

   public StoragePermissionClickListener(PdfViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PdfViewerActivity activity = this.activity;
      // which selects the action: 1 share, 2 copy, 3 save note, 4 save image, and any other value,
      // 0 included, the save-note dialog.
      if (which != 1) {
         if (which != 2) {
            if (which != 3) {
               if (which != 4) {
                  // From API 33 (TIRAMISU) on, the dialog opens without asking for write
                  // permission; below it, only when requestPermissionIfNeeded returns true.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || activity.requestPermissionIfNeeded(1008, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                     activity.showSaveNoteDialog();
                  }
               } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                     ? activity.requestPermissionIfNeeded(1006, "android.permission.READ_MEDIA_IMAGES")
                     : activity.requestPermissionIfNeeded(1006, "android.permission.READ_EXTERNAL_STORAGE")) {
                  activity.runOnUiThread(new ImageSaveRunnable(activity, 4));
               }
            } else {
               activity.saveNote();
            }
         } else {
            activity.copyTextToClipboard();
         }
      } else {
         activity.shareText();
      }

      // Runs after every choice, also when a permission check kept the action from running.
      if (activity.playState == 4) {
         activity.startPlayback(false);
      }
   }
}
