/*
 * Sends the withdrawal request when its dialog button is pressed. The presenter's language is
 * wrapped in PostSignIn, Gson serializes it to JSON, and submitForm posts it to the withdrawal
 * path. The call is queued with a WithdrawCallback wrapped in ServerStatusCallback.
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

public final class WithdrawConfirmListener implements DialogInterface.OnClickListener {

    public final AccountFragment fragment;

    public WithdrawConfirmListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // getLanguage returns preferences.getLanguage2(), the same value that is read into
        // language2 below.
        String language = fragment.viewModel.getLanguage();
        PostSignIn params = new PostSignIn(language);
        String json = new Gson().toJson(params);
        String language2 = fragment.viewModel.preferences.getLanguage2();
        AccountPresenter presenter = fragment.viewModel;
        language2.equals("ko");
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        // Loading is shown before the call is queued, and either WithdrawCallback method hides it
        // again.
        presenter.getView().setLoading(true);
        StringBuilder builder = new StringBuilder();
        String url = StringFormatter.format("%s", new Object[]{"https://api.app.example"}, builder, "/api/v1/auth/withdrawal");
        WithdrawCallback callback = new WithdrawCallback(presenter);
        retrofit2.Call<ResultBase> call = presenter.api.submitForm(url, body);
        Context context = presenter.context;
        call.enqueue(new ServerStatusCallback(context, callback));
    }
}
