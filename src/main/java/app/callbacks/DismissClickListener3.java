/*
 * Dialog click listener that dismisses the dialog on any button or item click, whatever the index.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DismissClickListener3 implements DialogInterface.OnClickListener {

    public DismissClickListener3(){

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
