/*
 * Handles a dialog click by dismissing the dialog, whichever button was pressed, and changes
 * nothing on the activity.
 */
package app.face;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int w = FaceRegisterActivity.INITIAL_STATE;
    dialog.dismiss();
  }
}
