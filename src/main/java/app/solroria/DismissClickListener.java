/*
 * Closes the dialog on a button press, whatever the which index. Reading DEFAULT_CODE has no
 * effect on the outcome.
 */
package app.solroria;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int DEFAULT_CODE = SolroRiaActivity.DEFAULT_CODE;
        dialogInterface.dismiss();
    }
}
