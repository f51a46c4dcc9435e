/*
 * Dialog button handler that only dismisses its dialog; the Cancel buttons use it.
 */
package app.notedetail;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
