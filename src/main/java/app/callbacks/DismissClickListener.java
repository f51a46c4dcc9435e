/*
 * Dialog button listener that dismisses the dialog in which the button was clicked.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    private final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // Type 0, type 1 and every other value run the same dismiss call, so type has no effect on
        // the result.
        switch (this.type) {
            case 0:
                d.dismiss();
                break;
            case 1:
                d.dismiss();
                break;
            default:
                d.dismiss();
                break;
        }
    }
}
