/*
 * Reports a ResultSolroRiaList response to an ItemListCallback. The constructor receives a
 * SolroRiaListCallback, which must therefore be assignable to that listener type. Ok hands the
 * list and the login flag to showItems. NotAuthorized calls showItems with false and no list, and
 * ServerUpdate shows the maintenance text. A transport failure shows the internet error, and every
 * other outcome, including exceptions, shows the result error.
 */
package app.api2;

import android.content.Context;

import java.util.ArrayList;

import app.solroria.SolroRiaListCallback;

import retrofit2.Call;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultSolroRiaList;

public final class ListResultCallback implements retrofit2.Callback<ResultSolroRiaList> {
    public final ItemListCallback listener;
    public final Context context;
    public ListResultCallback(SolroRiaListCallback caller, Context context) {
        this.context = context;
        listener = caller;
    }

    @Override
    public void onFailure(Call<ResultSolroRiaList> call, Throwable t) {
        try {
            // trace only; results unused
            t.toString();
            int logLevel = DebugLog.level;
        } catch (Exception e) {
            e.toString();
            int logLevel = DebugLog.level;
        } finally {
            listener.showMessage(context.getString(R.string.error_internet));
        }
    }
    @Override
    public void onResponse(Call<ResultSolroRiaList> call, retrofit2.Response<ResultSolroRiaList> response) {
        // ok stays false for an unsuccessful status or an unlisted code, which leads to the result
        // error below.
        boolean ok = false;
        try {
            if (response.isSuccessful()) { // isSuccessful
                ResultSolroRiaList data = response.body();

                data.toString();
                int logLevel = DebugLog.level;
                // Switching on a null message, or reading a null body above, throws and ends in
                // the catch block.
                switch (data.getMessage()) {
                    case "Ok":
                        ok = true;
                        // If user info is null this throws after ok was set. The catch still shows
                        // the result error because it does not consult ok.
                        boolean more = data.getUserInfo().isLogin();
                        // A null list is replaced by an empty one, so the Ok path always hands
                        // showItems a non-null list.
                        if (data.getSolroRiaList() == null)
                            listener.showItems(more, new ArrayList<>());
                        else
                            listener.showItems(more, data.getSolroRiaList());
                        break;

                    case "ServerUpdate":
                        ok = true;
                        listener.showMessage(context.getString(R.string.text_api_system_maintenance));
                        break;

                    case "NotAuthorized":
                        ok = true;
                        // The NotAuthorized path passes a null list, so showItems must accept null
                        // when the flag is false.
                        listener.showItems(false, null);
                        break;

                    default:
                        break;
                }

            }
            if (!ok) {
                listener.showMessage(context.getString(R.string.error_result));
            }
        } catch (Exception e) {
            e.toString();
            int logLevel = DebugLog.level;
            listener.showMessage(context.getString(R.string.error_result));
        }
    }
}
