/*
 * Handles a dialog button click by closing the dialog that was clicked.
 */
package handlers;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {


    public final int index;

    public DismissListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches dismiss the dialog, so the stored index does not change the result.
        switch (this.index) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
