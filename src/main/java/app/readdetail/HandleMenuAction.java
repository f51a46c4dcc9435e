/*
 * Dispatches a menu or voice action to ReadDetailActivity. Each handled action is logged and then
 * mapped to the activity's save, share, playback or zoom methods. Save and share act only when the
 * mode is PowerCommand.RUN, while playback and zoom act in any mode. A VIDEO action, or any action
 * whose position matches no case, does nothing.
 */
package app.readdetail;

import app.feature.PowerCommand;
import app.feature.UiAction;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class HandleMenuAction implements Runnable {
    public final ReadDetailActivity activity;
    public final UiAction action;
    public final PowerCommand mode;
    public final String value;

    public HandleMenuAction(ReadDetailActivity activity, UiAction action, PowerCommand mode, String value) {
        this.activity = activity;
        this.action = action;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void run() {
        int zoomConstant;
        String val$value = this.value;

        int NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;
        ReadDetailActivity activity = this.activity;

        UiAction val$action = this.action;
        if (val$action != UiAction.VIDEO) {
            int ordinal = val$action.ordinal();
            PowerCommand val$mode = this.mode;
            // the action is picked by its position in UiAction
            switch (ordinal) {
                case 3:
                    activity.logEvent(4, "SAVE_NOTE");
                    // The event is logged even when the note is not saved.
                    if (val$mode == PowerCommand.RUN) {
                        activity.saveNote();
                    }
                    break;
                case 4:
                    activity.logEvent(4, "SHARE");
                    if (val$mode == PowerCommand.RUN) {
                        activity.shareText();
                    }
                    break;
                case 29:
                    activity.logEvent(4, "PLAY");
                    activity.play(true);
                    break;
                case 30:
                    activity.logEvent(4, "PAUSE");
                    activity.pause(true);
                    break;
                case 31:
                    activity.logEvent(4, "STOP");
                    activity.stop(true);
                    break;
                case 40:
                case 41:
                    try {
                        // The value is read as a percentage. The text before the first '%' is
                        // parsed and divided by 5 with integer division, so "50%" gives 10 and
                        // "12%" gives 2.
                        zoomConstant = Integer.valueOf(val$value.split("%")[0]) / 5;
                        // Both zoom positions share this branch; ENLARGE zooms in and the other
                        // position zooms out.
                        if (val$action == UiAction.ENLARGE) {
                            activity.logEvent(4, "ZOOM_IN");
                            activity.zoomIn(zoomConstant);
                        } else {
                            activity.logEvent(4, "ZOOM_OUT");
                            activity.zoomOut(zoomConstant);
                        }
                    } catch (Exception e) {
                        e.toString();
                        activity.showMessage(R.string.error_result);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
