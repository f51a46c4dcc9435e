package handlers;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Every index ends in dialog.dismiss(); index 0 and all other values behave the same.
 */
public final class DismissListener implements DialogInterface.OnClickListener {


    public final int index;

    public DismissListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                int i = HowToUseDetailFragment.NO_MENU_ID;
                dialog.dismiss();
                return;
            default:
                int j = MainActivity.DEFAULT_FLAGS;
                dialog.dismiss();
        }
    }
}
