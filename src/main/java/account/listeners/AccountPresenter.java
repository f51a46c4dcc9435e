/*
 * Presenter for the account screen. It reports the stored language, builds the list rows from the
 * stored user details, and wipes the stored session and user fields. Name and email are stored
 * encrypted; AesCipher decrypts them, taking the package name as its first argument, before they
 * are shown. Row labels come from the account_info string array.
 */
package account.listeners;

import android.content.Context;
import android.text.TextUtils;

import app.api.ApiService;
import app.feature.AesCipher;
import app.feature.AppUtils;
import app.model.ListModel;
import app.preferences.PreferenceAccess;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import java.util.ArrayList;

import tuat.kr.sullivan.R;

public final class AccountPresenter extends CommandViewModel<AccountView> {

    public AccountPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    @Override
    public final String getLanguage() {
        return preferences.getLanguage2();
    }

    public final ArrayList<ListModel> buildAccountInfoItems() {
        PreferenceAccess userInfo = preferences;
        Context context = this.context;
        ArrayList<ListModel> result = new ArrayList<>();
        String userEmail = null;
        String userName = null;
        // If a decryption throws, the exception is dropped and any value not yet decrypted stays
        // null, so its row falls back to the resource label. Name is decrypted first, so a failure
        // on the email still keeps the name.
        try {
            userName = AesCipher.decrypt(context.getPackageName(), userInfo.getName());
            userEmail = AesCipher.decrypt(context.getPackageName(), userInfo.getEmail());
        } catch (Exception e) {
            e.toString();
        }
        String[] host = context.getResources().getStringArray(R.array.account_info);
        // Row 0 shows the email and row 1 the name when they are non-empty. For example, an empty
        // email makes account_info[0] the text of row 0. Every row gets AppUtils.nextStep(i) as
        // its second value.
        for (int i = 0; i < host.length; i++) {
            ListModel listModel;
            if (i == 0) {
                String model = !TextUtils.isEmpty(userEmail) ? userEmail : host[i];
                listModel = new ListModel(model, AppUtils.nextStep(i), null, null, null);
            } else if (i == 1) {
                String model = !TextUtils.isEmpty(userName) ? userName : host[i];
                listModel = new ListModel(model, AppUtils.nextStep(i), null, null, null);
            } else {
                listModel = new ListModel(host[i], AppUtils.nextStep(i), null, null, null);
            }
            result.add(listModel);
        }
        // only login type 1 keeps the third entry
        boolean loginEmail = userInfo.getLoginType() == 1;
        // Removing index 2 needs the array to have at least three entries; any later rows shift
        // down by one.
        if (!loginEmail) {
            result.remove(2);
        }
        return result;
    }

    /**
     * Login type -1 is not 1, so after this runs buildAccountInfoItems drops the third row.
     * WithdrawCompleteListener calls this before the page is finished.
     */
    public final void clearAccountInfo() {
        PreferenceAccess userInfo = preferences;
        userInfo.clearSession();
        userInfo.setUserId("");
        userInfo.setEmail("");
        userInfo.setName("");
        userInfo.setLoginType(-1);
        userInfo.setSendHeader(false);
        userInfo.setLogin(false);
        userInfo.setFirebaseToken("");
    }
}
