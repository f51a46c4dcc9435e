/*
 * Dismisses the dialog whichever button is clicked. Both type branches end in dismiss(), so the
 * type does not change what the user sees.
 */
package app.ui;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissDialogListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                int i2 = QNABoardDetailActivity.INITIAL_STATE;
                dialogInterface.dismiss();
                return;
        }
    }
}
