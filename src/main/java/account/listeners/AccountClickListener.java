package account.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// pending: AccountFragment import app.api2.ServerStatusCallback;
// pending: AccountFragment import app.util.StringFormatter;

import tuat.kr.sullivan.data.restful.model.PostSignIn;
import tuat.kr.sullivan.data.restful.model.ResultBase;
// pending: AccountFragment import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;
import tuat.kr.sullivan.view.ui.settings.others.PrefOthersFragment;

import androidx.fragment.app.Fragment;

/**
 * One listener for two screens, chosen by kind: 0 logs out from AccountFragment, any other value
 * records the picked option on PrefOthersFragment.
 */
public final class AccountClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment target;

    public AccountClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // With kind 0 the target must be an AccountFragment, otherwise this cast throws
                // ClassCastException.
                // pending: AccountFragment AccountFragment accountFragment = (AccountFragment) target;
                // pending: AccountFragment String language = accountFragment.viewModel29.getLanguage();
                // pending: AccountFragment PostSignIn params = new PostSignIn(language);
                // pending: AccountFragment String json = new Gson().toJson(params);
                // pending: AccountFragment String language2 = accountFragment.viewModel29.settings.getLanguage2();
                // pending: AccountFragment AccountPresenter presenter = accountFragment.viewModel29;
                // pending: AccountFragment language2.equals("ko");
                // pending: AccountFragment RequestBody body = RequestBody.create(json, MediaType.Companion.a("application/json; charset=utf-8"));
                // Loading goes on before the call; LogoutCallback clears it whether the server
                // answers with a message or a result.
                // pending: AccountFragment presenter.getView().setLoading(true);
                // pending: AccountFragment StringBuilder builder = new StringBuilder();
                // pending: AccountFragment String url = StringFormatter.format("%s", new Object[]{"https://api.app.example"}, builder,
                        // pending: AccountFragment "/api/v1/auth/logout");
                // pending: AccountFragment LogoutCallback callback = new LogoutCallback(presenter);
                // pending: AccountFragment dr.d_2<ResultBase> call = presenter.apiService.postLogout(url, body);
                // pending: AccountFragment Context context = presenter.context;
                // pending: AccountFragment call.x0(new ServerStatusCallback(context, callback));
            }
            break;
            default: {
                // Every kind other than 0 requires a PrefOthersFragment target.
                PrefOthersFragment prefOthersFragment = (PrefOthersFragment) target;
                // which is the dialog's clicked item index, stored unchanged.
                prefOthersFragment.selectedLanguageIndex = which;
            }
            break;
        }
    }
}
