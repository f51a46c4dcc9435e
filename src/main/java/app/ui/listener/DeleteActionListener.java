/*
 * Positive-button handler for the delete confirmation dialog. The index chosen in the earlier
 * dialog decides the action: 0 deletes all images, and any other value deletes only the current
 * image.
 */
package app.ui.listener;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class DeleteActionListener implements DialogInterface.OnClickListener {

    /**
     * Index of the option picked in the first dialog, fixed at construction; the which argument of
     * onClick is not consulted.
     */
    public final int buttonIndex;

    public final GalleryActivity activity;

    public DeleteActionListener(final GalleryActivity activity, final int buttonIndex) {
        this.activity = activity;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int level = GalleryActivity.logLevel;

        if (buttonIndex == 0)
            activity.deleteAllImages();
        else
            activity.deleteCurrentImage();
    }
}
