/*
 * Dialog button handler that reopens the edit screen on the detail activity. The dialog and the
 * index of the pressed button are not read.
 */
package app.solroria.listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ConfirmRetryListener implements DialogInterface.OnClickListener {
    public final SolroRiaDetailActivity activity;

    public ConfirmRetryListener(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SolroRiaDetailActivity activity = this.activity;
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        activity.openEditScreen();
    }
}
