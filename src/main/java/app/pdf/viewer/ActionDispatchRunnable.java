/*
 * Turns a recognized UI command into an action on the PDF viewer activity: note saving, sharing,
 * playback, page moves, zoom, file export, clipboard and quota requests. Each branch writes a log
 * entry with a name before or around its action. Some branches act only when the command mode is
 * RUN, and two read a free-text argument. The switch keys on the UiAction ordinal, so the case
 * numbers must stay in step with that enum's order.
 */
package app.pdf.viewer;

import app.dispatch3.ImageSaveRunnable;
import app.feature.PowerCommand;
import app.feature.UiAction;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class ActionDispatchRunnable implements Runnable {
   public final PdfViewerActivity activity;
   public final UiAction action;
   /**
    * Compared with PowerCommand.RUN in the save, share, PDF open, page-move and clipboard
    * branches; every other branch ignores it.
    */
   public final PowerCommand mode;
   /**
    * Free-text argument; only the text-file save and zoom branches read it.
    */
   public final String text;

   public ActionDispatchRunnable(PdfViewerActivity activity, UiAction action, PowerCommand mode, String text) {
      this.activity = activity;
      this.action = action;
      this.mode = mode;
      this.text = text;
   }

   @Override
   public final void run() {
      PdfViewerActivity activity = this.activity;
      UiAction action = this.action;
      // VIDEO is filtered out before the switch, so it does nothing whatever its ordinal is.
      if (action != UiAction.VIDEO) {
         // cases are UiAction ordinals
         switch (action.ordinal()) {
         // Save and share write their log entry before the mode check, so a non-RUN command is
         // still logged without acting.
         case 3:
            activity.logAction(4, "SAVE_NOTE");
            if (this.mode == PowerCommand.RUN) {
               activity.saveNote();
            }
            break;
         case 4:
            activity.logAction(4, "SHARE");
            if (this.mode == PowerCommand.RUN) {
               activity.shareText();
            }
            break;
         case 29:
            activity.logAction(4, "PLAY");
            activity.startPlayback(true);
            break;
         case 30:
            activity.logAction(4, "PAUSE");
            activity.pausePlayback(true);
            break;
         case 31:
            activity.logAction(4, "STOP");
            activity.stopPlayback(true);
            break;
         // Page moves log with 4 before the view model moves the page and with 3 after it.
         case 32:
            activity.logAction(4, "PREV_PAGE");
            activity.viewModel.previousPage();
            activity.logAction(3, "PREV_PAGE");
            break;
         case 33:
            activity.logAction(4, "NEXT_PAGE");
            activity.viewModel.nextPage();
            activity.logAction(3, "NEXT_PAGE");
            break;
         case 39:
            try {
               activity.logAction(4, "SAVE_TXT_FILE");
               // Everything from the first ".txt" on is dropped: "notes.txt" gives "notes", and a
               // name without ".txt" is kept whole. The title is kept on the activity for later
               // saves.
               activity.noteTitle = this.text.split("\\.txt")[0];
               activity.saveNoteToFile(activity.noteTitle);
               activity.logAction(3, "SAVE_TXT_FILE");
            } catch (Exception e) {
               e.toString();
               activity.showText(R.string.error_result);
            }
            break;
         case 40:
         case 41:
            try {
               // Takes the digits before the first "%" and divides by 5 with integer division:
               // "150%" gives 30 steps and "12%" gives 2. A non-number throws into the catch
               // below.
               int step = Integer.valueOf(this.text.split("%")[0]) / 5;
               // Cases 40 and 41 share this branch and are told apart by comparing with ENLARGE,
               // not by ordinal.
               if (action == UiAction.ENLARGE) {
                  activity.logAction(4, "ZOOM_IN");
                  activity.zoomIn(step);
               } else {
                  activity.logAction(4, "ZOOM_OUT");
                  activity.zoomOut(step);
               }
            } catch (Exception e) {
               e.toString();
               activity.showText(R.string.error_result);
            }
            break;
         // Unlike save and share, these three branches write their log entry only when the mode is
         // RUN.
         case 42:
            if (this.mode == PowerCommand.RUN) {
               activity.logAction(4, "PDF_OPEN");
               activity.openPdfFile();
            }
            break;
         case 43:
            if (this.mode == PowerCommand.RUN) {
               activity.logAction(4, "PDF_PAGE_MOVE");
               activity.onPageNumberClick();
            }
            break;
         case 44:
            if (this.mode == PowerCommand.RUN) {
               activity.logAction(4, "COPY_CLIPBOARD");
               activity.copyTextToClipboard();
            }
            break;
         case 45:
            activity.logAction(4, "SAVE_IMAGE_FILE");
            // Image saving is handed to runOnUiThread instead of being called directly.
            activity.runOnUiThread(new ImageSaveRunnable(activity, 4));
            break;
         case 46:
            activity.logAction(4, "QUOTA_DONATION");
            activity.postQuotaStatusKo();
            break;
         case 47:
            activity.logAction(4, "QUOTA_REQUEST_DONATION");
            activity.postQuotaStatus();
            break;
         default:
            break;
         }
      }
   }
}
