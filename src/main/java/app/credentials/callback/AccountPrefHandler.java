/*
 * Handles two kinds of UI clicks for the object it was built with. A preference click on a
 * settings fragment opens the system accessibility settings. An item click on the account list
 * takes the tapped row's model and, by its account type ordinal, opens the password screen or
 * shows a logout or withdrawal confirmation dialog. Each callback casts the single target to its
 * own owner type, so an instance must be registered only for the callback that matches its target.
 */
package app.credentials.callback;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.preference.Preference;


import java.util.List;

import app.adapter.ItemClickListener;

import account.listeners.WithdrawConfirmListener;
import account.listeners.WithdrawCancelListener;
import account.listeners.AccountClickListener;
import account.listeners.LogoutCancelListener;

import app.model.ListModel;

import app.dispatch3.CameraUtils;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;
import tuat.kr.sullivan.view.ui.my.page.password.PasswordActivity;
import tuat.kr.sullivan.view.ui.settings.others.PrefOthersFragment;

import androidx.fragment.app.Fragment;



public final class AccountPrefHandler implements ItemClickListener, Preference.OnPreferenceClickListener {

    /**
     * The owner of this handler: a PrefOthersFragment when used as a preference listener, or an
     * AccountFragment when used as an item listener.
     */
    public final Object target;

    public AccountPrefHandler(Object obj) {
        this.target = obj;
    }

    @Override // androidx.preference.Preference.e_2
    public final boolean onPreferenceClick(Preference preference) {
        Fragment fragment = (PrefOthersFragment) this.target;
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
        // The click is handled.
        return true;
    }

    @Override // app.adapter.ItemClickListener
    public final void onItemClick(View view, int i) {
        ListModel model = null;
        // A null adapter list, or a position past its end, leaves the model null; the ordinalOf
        // call then throws, the catch absorbs it, and the click does nothing.
        AccountFragment accountFragment = (AccountFragment) this.target;
        try {
            List<ListModel> items = accountFragment.adapter.items;
            if (items == null) {
                model = null;
            } else {
                if (i >= items.size()) {
                    model = null;
                } else {
                    model = (ListModel) items.get(i);
                }
            }
            // Ordinal 2 starts PasswordActivity for a result with request code 9015, 3 asks to
            // confirm logout and 4 asks to confirm withdrawal; any other value is ignored.
            int type1 = CameraUtils.ordinalOf(model.accountInfo);
            if (type1 != 2) {
                if (type1 != 3) {
                    if (type1 == 4) {
                        new AlertDialog.Builder(accountFragment.requireContext(), R.style.dialogAlertTheme).setMessage(R.string.text_withdraw_content).setPositiveButton(android.R.string.ok, new WithdrawConfirmListener(accountFragment)).setNegativeButton(android.R.string.cancel, new WithdrawCancelListener()).show();
                    }
                } else {
                    new AlertDialog.Builder(accountFragment.requireContext(), R.style.dialogAlertTheme).setMessage(R.string.text_logout_content).setPositiveButton(android.R.string.ok, new AccountClickListener(0, accountFragment)).setNegativeButton(android.R.string.cancel, new LogoutCancelListener()).show();
                }
            } else {
                accountFragment.requireActivity().startActivityIfNeeded(new Intent(accountFragment.requireContext(), PasswordActivity.class), 9015);
            }
        } catch (Exception e) {
            e.toString();
        }
    }


}
