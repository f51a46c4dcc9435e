/*
 * Closes the dialog when any of its buttons is pressed, whatever the button's which value.
 */
package account;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
