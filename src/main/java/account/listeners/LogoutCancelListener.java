/*
 * Dismisses the dialog from the button it is attached to and sends no request.
 */
package account.listeners;

import android.content.DialogInterface;

public final class LogoutCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
