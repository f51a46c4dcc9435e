/*
 * Sends the SolroRia board requests and routes each reply to the view through a callback.
 * loadReportTargets fetches the declare list with a POST and reports through an inline callback.
 * loadSolroRia fetches a page of posts with a Retrofit call and reports through
 * SolroRiaListCallback. Both send the value of getLanguage as a request argument and rely on the
 * context and api passed to the constructor.
 */
package app.solroria;

import android.content.Context;

import app.api.ApiService;

import app.api2.ApiClient;
import app.api2.ItemListCallback;
import app.api2.ListResultCallback;

import retrofit2.Call;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.ResultSolroRiaList;

import app.ui.CommandViewModel;
import app.repository.AppConfig;

import util.StringFormatter;

/**
 * Presenter for the SolroRia board. Each request turns loading on, and its callback turns loading
 * off before reporting to the view.
 */
public final class SolroRiaPresenter extends CommandViewModel<SolroRiaView> {

    public final void loadReportTargets() {
        // The value from getLanguage is sent along with the request; it is read before loading
        // turns on.
        String sessionToken1 = getLanguage();
        String sessionToken = sessionToken1;
        getView().setLoading(true);
        ApiClient apiClient = new ApiClient(this.api);
        StringBuilder sb = new StringBuilder();
        String s = "https://api.example";
        String apiUrl = StringFormatter.format("%s", new Object[]{s}, sb, "/api/v1/board/declare");
        ApiClient apiClient1 = apiClient;
        Context context1 = this.context;
        String str0 = apiUrl;
        String str1 = sessionToken;
        Object obj = new ItemListCallback<DeclareData>() {
            @Override
            public final void showMessage(final String s) {
                SolroRiaPresenter.this.getView().setLoading(false);
                SolroRiaPresenter.this.getView().showError(s);
            }

            @Override
            public final void showItems(boolean b, ArrayList<DeclareData> arrayList) {
                SolroRiaPresenter.this.getView().setLoading(false);

                if (!b) {
                    SolroRiaPresenter.this.getView().showEmpty();
                } else {
                    // Unlike SolroRiaListCallback, this path does not replace a null list, so
                    // showDeclareList gets whatever list arrived.
                    SolroRiaPresenter.this.getView().showDeclareList(arrayList);
                }
            }
        };
        // postPair receives the context, the URL ending in "/api/v1/board/declare", the language
        // value and the callback.
        apiClient1.postPair(context1, str0, str1, (ItemListCallback<DeclareData>) obj);
    }

    /**
     * Loads page i of the board at 20 items per page. SolroRiaCheckListener starts at page 1. b is
     * sent as 1 or 0 and carries the mineOnly switch.
     */
    public final void loadSolroRia(int i, boolean b) {
        getView().setLoading(true);
        String sessionToken = getLanguage();
        ApiService api1 = this.api;
        StringBuilder sb = new StringBuilder();
        String s = "https://api.example";
        String apiUrl = StringFormatter.format("%s", new Object[]{s}, sb, "/api/v1/boards/solroria");
        ApiService api = api1;

        SolroRiaListCallback itemListCallback = new SolroRiaListCallback(this);
        // The arguments go in this order: URL, language value, the 1 or 0 flag, page size 20, then
        // page number i.
        Call<ResultSolroRiaList> call = api.getMyPagedList(apiUrl, sessionToken, b ? 1 : 0, 20, i);
        Context context = this.context;
        call.enqueue(new ListResultCallback(itemListCallback, context));
    }

    /**
     * This constructor passes null for the context, config and api, so loadSolroRia needs an
     * instance built with the other constructor.
     */
    protected SolroRiaPresenter() {
        super(null, null, null);
    }

    public SolroRiaPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
