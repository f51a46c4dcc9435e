package app.solroria.listeners;

import android.content.Context;

import java.util.ArrayList;

import app.api.ApiService;
import app.api2.AuthResultCallback;
import app.api2.BoolListResultHandler;
import app.api2.ItemListCallback;
import app.api2.ObjectCallback;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.data.restful.model.ResultSolroRia;

/**
 * The photo post's presenter (the screen calls it DetailPresenter, its injector
 * SolroRiaDetailPresenter): the post, its replies page by page, and the post's delete. Each
 * request turns loading on, and its answer turns it off before reporting to the view.
 */
public final class SolroRiaPresenter extends CommandViewModel<SolroRiaView> {

    public SolroRiaPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /** The post (GET /api/v1/board/solroria?id=), to onDetailLoaded; an ended session closes. */
    public final void loadDetail(int id) {
        getView().setLoading(true);
        String url = String.format("%s", "https://api.example") + "/api/v1/board/solroria";
        api.getDetailById(url, id).enqueue(new Callback<ResultSolroRia>() {
            @Override
            public void onResponse(Call<ResultSolroRia> call, Response<ResultSolroRia> response) {
                getView().setLoading(false);
                ResultSolroRia result = response.body();
                String message = result == null ? "" : result.getMessage();
                if ("Ok".equals(message) && result.getSolroRiaData() != null) {
                    getView().onDetailLoaded(result.getSolroRiaData());
                } else if ("NotAuthorized".equals(message)) {
                    getView().finishWithResult();
                } else {
                    getView().onError(context.getString("ServerUpdate".equals(message)
                            ? R.string.text_api_system_maintenance : R.string.error_result));
                }
            }

            @Override
            public void onFailure(Call<ResultSolroRia> call, Throwable t) {
                getView().setLoading(false);
                getView().onError(context.getString(R.string.error_internet));
            }
        });
    }

    /** A page of the post's replies, 20 a page, to onCommentsLoaded. */
    public final void loadComments(int id, int page) {
        getView().setRefreshing(true);
        String url = String.format("%s", "https://api.example") + "/api/v1/replys/solroria";
        api.getComments(url, id, 20, page).enqueue(new BoolListResultHandler(new ItemListCallback<CommentData>() {
            @Override
            public void showMessage(String message) {
                getView().setRefreshing(false);
                getView().onError(message);
            }

            @Override
            public void showItems(boolean success, ArrayList<CommentData> items) {
                getView().setRefreshing(false);
                if (!success) {
                    getView().finishWithResult();
                } else {
                    getView().onCommentsLoaded(items);
                }
            }
        }, context));
    }

    /** Deletes the post whose id is given (DELETE /api/v1/board/solroria/{id}); onDeleteSuccess. */
    public final void submit(String id) {
        getView().setRefreshing(true);
        String url = String.format("%s", "https://api.example") + "/api/v1/board/solroria/" + id;
        api.deleteItem(url).enqueue(new AuthResultCallback(context, new ObjectCallback() {
            @Override
            public void showMessage(String message) {
                getView().setRefreshing(false);
                getView().onError(message);
            }

            @Override
            public void showResult(Object result, boolean success) {
                getView().setRefreshing(false);
                if (!success) {
                    getView().finishWithResult();
                } else {
                    getView().onDeleteSuccess();
                }
            }
        }));
    }
}
