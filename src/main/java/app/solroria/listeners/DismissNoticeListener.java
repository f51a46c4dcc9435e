/*
 * Button handler that dismisses its own dialog. The index of the pressed button makes no
 * difference to what happens.
 */
package app.solroria.listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class DismissNoticeListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        dialog.dismiss();
    }
}
