package account.listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;

/**
 * Cancel handler: only dismisses the dialog, nothing is sent.
 */
public final class WithdrawCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = AccountFragment.DEFAULT_VALUE;
        dialog.dismiss();
    }
}
