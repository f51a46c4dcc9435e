/*
 * When the dialog appears, its negative and positive buttons are recolored with colorDialogText.
 * It reads the buttons from activity.exitDialog rather than from the dialog passed in, and it acts
 * on show because an AlertDialog's buttons exist only once it is shown.
 */
package settings.mode.listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

/**
 * 모드 설정 다이얼로그 표시
 */
public final class ModeDialogShowListener implements DialogInterface.OnShowListener {

    public final ModeActivity activity;

    public ModeDialogShowListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        activity.exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.colorDialogText));
        activity.exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorDialogText));
    }
}
