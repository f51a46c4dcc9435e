/*
 * Opens the donation request when a button of the account info dialog is pressed. The button's
 * `which` value is ignored, so every button that uses this listener does the same thing.
 */
package account;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.my.page.info.AccountInfoFragment;

public final class AccountInfoConfirmListener implements DialogInterface.OnClickListener {
    public final AccountInfoFragment fragment;

    public AccountInfoConfirmListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        this.fragment.requestDonation();
    }
}
