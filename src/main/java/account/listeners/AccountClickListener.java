/*
 * Handles a dialog button press in one of two ways chosen by kind. Kind 0 treats target as the
 * account fragment and sends a logout request: the presenter's language goes into a PostSignIn,
 * Gson turns it into a JSON body, loading is shown, and the call is queued with a LogoutCallback
 * wrapped in ServerStatusCallback. Any other kind treats target as PrefOthersFragment and records
 * the pressed index as the selected language.
 */
package account.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.ServerStatusCallback;
import util.StringFormatter;

import tuat.kr.sullivan.data.restful.model.PostSignIn;
import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;
import tuat.kr.sullivan.view.ui.settings.others.PrefOthersFragment;

import androidx.fragment.app.Fragment;

public final class AccountClickListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 has its own case, so every other value takes the language-selection branch; target
     * must match the chosen branch or the cast throws ClassCastException on the click.
     */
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
                AccountFragment accountFragment = (AccountFragment) target;
                String language = accountFragment.viewModel.getLanguage();
                PostSignIn params = new PostSignIn(language);
                String json = new Gson().toJson(params);
                String language2 = accountFragment.viewModel.preferences.getLanguage2();
                AccountPresenter presenter = accountFragment.viewModel;
                language2.equals("ko");
                RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
                // Loading is turned on before the call is queued, and both LogoutCallback methods
                // turn it off again.
                presenter.getView().setLoading(true);
                StringBuilder builder = new StringBuilder();
                String url = StringFormatter.format("%s", new Object[]{"https://api.app.example"}, builder,
                        "/api/v1/auth/logout");
                LogoutCallback callback = new LogoutCallback(presenter);
                retrofit2.Call<ResultBase> call = presenter.api.postLogout(url, body);
                Context context = presenter.context;
                call.enqueue(new ServerStatusCallback(context, callback));
            }
            break;
            default: {
                PrefOthersFragment prefOthersFragment = (PrefOthersFragment) target;
                // which is stored unchanged, so it must follow the same order as the choices the
                // dialog showed.
                prefOthersFragment.selectedLanguageIndex = which;
            }
            break;
        }
    }
}
