/*
 * Dialog item handler that reads the declare option at the clicked position from the activity's
 * declareOptions. Nothing else is changed.
 */
package app.solroria.listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ItemSelectListener implements DialogInterface.OnClickListener {
    public final SolroRiaDetailActivity activity;

    public ItemSelectListener(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.declareOptions.get(which).getClass();
    }
}
