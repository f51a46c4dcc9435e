/*
 * Closes a dialog when one of its buttons is pressed, keeping the int given at construction as
 * dialogType.
 */
package app.solroria;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;
import tuat.kr.sullivan.view.ui.settings.voice.PrefVoiceFragment;

public final class ClickDismissListener implements DialogInterface.OnClickListener {
    public final int dialogType;

    public ClickDismissListener(int i) {
        this.dialogType = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches only read a constant into a local, so every dialogType ends in the same
        // dismiss call below.
        switch (this.dialogType) {
            case 0: {
                int DEFAULT_CODE = SolroRiaActivity.DEFAULT_CODE;
                break;
            }
            default: {
                int defaultFlag = PrefVoiceFragment.DEFAULT_VALUE;
                break;
            }
        }
        dialogInterface.dismiss();
    }
}
