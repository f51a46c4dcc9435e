/*
 * Dialog click handler that only dismisses the dialog, with no effect on the activity.
 */
package settings.mode.listeners;

import android.content.DialogInterface;

/**
 * 모드 설정 다이얼로그 dismiss
 */
public final class ModeDismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
