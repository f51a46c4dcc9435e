/*
 * Dialog button handler that records the notice as dismissed in preferences and then closes the
 * dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener{
    public final MainActivity activity;

    public DialogDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.viewModel.prefs.setNoticeDismissed();
        dialogInterface.dismiss();
    }
}
