/*
 * Dialog click listener that passes its stored activity to BaseActivity.confirmAction, whichever
 * button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmClickListener
    implements DialogInterface.OnClickListener {

    public final BaseActivity activity;

    public ConfirmClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity.confirmAction(this.activity);
    }
}
