/*
 * Click handler that only dismisses the dialog it belongs to. mode selects between two branches, 0
 * and everything else, and both end in dismiss.
 */
package app.ui.listener;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    
    /**
     * Fixed at construction; DeleteConfirmListener passes 0 for its Cancel button.
     */
    public final int mode;

    public DialogDismissListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                int level = GalleryActivity.logLevel;

                dialog.dismiss();
                break;
            }
            default: {
                int level = ProcessingTimeActivity.logLevel;

                dialog.dismiss();
                break;
            }
        }
    }
}
