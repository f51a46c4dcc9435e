/*
 * Dialog click handler that dismisses the dialog and then finishes the mode activity, storing
 * nothing itself.
 */
package settings.mode.listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

/**
 * 모드 설정 취소
 */
public final class ModeCancelClickListener implements DialogInterface.OnClickListener {

    public final ModeActivity activity;

    public ModeCancelClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
