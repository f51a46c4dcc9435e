/*
 * Click handler that dismisses its dialog whichever button was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int level = GalleryActivity.logLevel;

        dialog.dismiss();
    }
}
