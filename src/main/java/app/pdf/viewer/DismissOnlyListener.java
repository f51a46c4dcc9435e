/*
 * Dialog button handler that only dismisses the dialog it was clicked in.
 */
package app.pdf.viewer;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
