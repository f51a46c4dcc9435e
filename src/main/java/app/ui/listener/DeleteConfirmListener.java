/*
 * Handles a choice in the delete options dialog by opening a second, confirming dialog. Option 0
 * asks to confirm deleting all images. Any other option puts the activity's pendingText on a line
 * above the single-delete confirmation text. OK hands the chosen index to DeleteActionListener,
 * and Cancel dismisses through DialogDismissListener.
 */
package app.ui.listener;

import android.content.DialogInterface;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final GalleryActivity activity;

    public DeleteConfirmListener(final GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        String message;
        if (which == 0) {
            int level = GalleryActivity.logLevel;

            message = activity.getString(R.string.text_delete_confirm_all);
        }
        else
            message = String.format("%s\n%s", activity.pendingText, activity.getString(R.string.text_delete_confirm));

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.dialogAlertTheme);
        builder.setMessage(message);
        // which is captured here so the confirm step performs the deletion that matches the first
        // choice.
        builder.setPositiveButton(R.string.text_ok, new DeleteActionListener(activity, which));
        builder.setNegativeButton(R.string.text_cancel, new DialogDismissListener(0));

        builder.show();
    }

}
