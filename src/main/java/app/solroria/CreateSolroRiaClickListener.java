/*
 * Opens the SolroRia create screen from a dialog button and hands it the board item the listener
 * was built with.
 */
package app.solroria;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import tuat.kr.sullivan.data.restful.model.SolroRiaData;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

public final class CreateSolroRiaClickListener implements DialogInterface.OnClickListener {
    public final SolroRiaActivity activity;
    public final SolroRiaData item;

    public CreateSolroRiaClickListener(SolroRiaActivity activity, SolroRiaData solroRiaData) {
        this.activity = activity;
        this.item = solroRiaData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int DEFAULT_CODE = SolroRiaActivity.DEFAULT_CODE;
        Activity activity1 = this.activity;
        Intent newIntent = new Intent(activity1, SolroRiaCreateActivity.class);
        // The item travels under the key "data1", so the create screen must read that same key.
        newIntent.putExtra("data1", this.item);
        // The result comes back to the activity under request code 9019. startActivityIfNeeded
        // starts the screen only when a new activity instance is needed.
        activity1.startActivityIfNeeded(newIntent, 9019);
    }
}
