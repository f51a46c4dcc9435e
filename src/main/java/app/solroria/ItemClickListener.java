/*
 * Handles a choice in the report dialog by reading the entry of the activity's reportTargets at
 * the chosen index.
 */
package app.solroria;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

public final class ItemClickListener implements DialogInterface.OnClickListener {
    public final SolroRiaActivity activity;

    public ItemClickListener(SolroRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped item's position, so it must lie within reportTargets.
        activity.reportTargets.get(which);
    }
}
