package account;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.my.page.info.AccountInfoFragment;

/**
 * Dismisses the dialog whichever button was pressed.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        int defaultCode = AccountInfoFragment.DEFAULT_STATE;
        dialog.dismiss();
    }
}
