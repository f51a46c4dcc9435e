/*
 * Runnable that carries out one toolbar action on ImageActivity, logging it first under event 4.
 * It opens the picture picker unless an image is still processing, shares the result only in RUN
 * mode, or saves a note. VIDEO does nothing.
 */
package image;

import app.feature.PowerCommand;
import app.feature.UiAction;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ImageActionRunnable implements Runnable {
    public final ImageActivity activity;
    public final UiAction action;
    public final PowerCommand mode;

    public ImageActionRunnable(final ImageActivity activity, final UiAction action, final PowerCommand mode) {
        this.activity = activity;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (action == UiAction.VIDEO) {
            return;
        }
        // Cases follow the UiAction declaration order, so reordering its constants changes which
        // branch runs. Ordinals other than 2, 3 and 4 do nothing.
        switch (action.ordinal()) {
            case 2:
                activity.logEvent(4, "GALLERY");
                if (!activity.processing) {
                    activity.checkPermissionAndPick();
                } else {
                    activity.showToast(R.string.text_processing);
                }
                break;
            case 4:
                activity.logEvent(4, "SHARE");
                // SHARE is still logged even when mode isn't RUN and nothing is shared.
                if (mode == PowerCommand.RUN) {
                    activity.shareResult();
                }
                break;
            case 3:
                activity.logEvent(4, "SAVE_NOTE");
                activity.saveNote();
                break;
        }
    }
}
