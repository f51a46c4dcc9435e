/*
 * Closes the dialog that raised the click and does nothing more; any button index leads to the
 * same dismissal.
 */
package app.solroria.listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        dialog.dismiss();
    }
}
