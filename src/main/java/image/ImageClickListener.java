/*
 * Click listener that starts the permission check and picture pick on ImageActivity. While an
 * image is still processing, it only shows the processing toast, using the same check as the
 * GALLERY action.
 */
package image;

import android.view.View;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ImageClickListener implements View.OnClickListener {

    public final ImageActivity activity;

    public ImageClickListener(final ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (!activity.processing) {
            activity.checkPermissionAndPick();
        } else {
            activity.showToast(R.string.text_processing);
        }
    }
}
