/*
 * Dialog click handler that calls markModeChangeShown on the activity's preferences only when
 * built with saveChanges true. It neither dismisses the dialog nor finishes the activity.
 */
package settings.mode.listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

public final class ModeConfirmClickListener implements DialogInterface.OnClickListener {

    public final ModeActivity activity;

    public final boolean saveChanges;

    public ModeConfirmClickListener(ModeActivity activity, boolean saveChanges) {
        this.activity = activity;
        this.saveChanges = saveChanges;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (saveChanges) {
            activity.viewModel.preferences.markModeChangeShown();
        }
    }
}
