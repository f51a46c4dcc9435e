/*
 * Dialog button handler that only dismisses the dialog, for buttons with no further action.
 */
package app.callbacks;

import android.content.DialogInterface;

/**
 * Implements OnClickListener interface.
 */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
