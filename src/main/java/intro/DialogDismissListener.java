/*
 * Click listener for dialog buttons that closes the dialog whichever button was pressed.
 */
package intro;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Set at construction; the switch on it dismisses in every branch, including 0.
     */
    public final int option;

    public DialogDismissListener(int option) {
        this.option = option;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (option) {

            default:
                dialog.dismiss();
                break;

            case 0:
                dialog.dismiss();
                break;
        }
    }
}
