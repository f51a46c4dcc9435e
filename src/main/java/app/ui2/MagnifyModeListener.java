/*
 * Dialog item listener that closes the dialog, sets the MagnifyActivity's filter type from the
 * chosen item and then reapplies the colour filter.
 */
package app.ui2;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

public final class MagnifyModeListener implements DialogInterface.OnClickListener {

  public final MagnifyActivity activity;

  public MagnifyModeListener(MagnifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    final MagnifyActivity activity = this.activity;
    dialog.dismiss();
    // Items 1, 2 and 3 give types 2, 3 and 4; item 0 or any other index gives type 1.
    switch (which) {
      case 1:
        activity.filterType = 2;
        break;
      case 2:
        activity.filterType = 3;
        break;
      case 3:
        activity.filterType = 4;
        break;
      default:
        activity.filterType = 1;
        break;
    }
    activity.applyColorFilter();
  }
}
