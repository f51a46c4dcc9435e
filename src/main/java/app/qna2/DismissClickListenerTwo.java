/*
 * Dialog button handler that only dismisses the dialog, whichever button was clicked.
 */
package app.qna2;

import android.content.DialogInterface;

public final class DismissClickListenerTwo implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
