/*
 * Loads and donates PDF quota through the API and reports each outcome to a QuotaView. Both
 * requests set the view to loading first. Every completion path turns loading off again. A status
 * response goes through StatusResponseCallback to QuotaStatusCallback, which fills maxQuota, quota
 * and hasDonated.
 */
package account;

import android.content.Context;

import app.ui.CommandViewModel;

import okhttp3.RequestBody;

import app.api2.DonationResponseCallback;
import app.api2.LoadingCallback;
import app.api2.StatusResponseCallback;

import tuat.kr.sullivan.R;

import app.api.ApiService;

import app.repository.AppConfig;

public final class QuotaPresenter extends CommandViewModel<QuotaView> {
    public static final int defaultCode = 0;
    /**
     * Both counts stay at 5 until a successful status response overwrites them. A successful
     * donation copies maxQuota into quota.
     */
    public int maxQuota = 5;
    public int quota = 5;
    public boolean hasDonated = false;

    @Override
    public final String getLanguage() {
        return super.getLanguage();
    }

    public QuotaPresenter(Context context, AppConfig appConfig, ApiService voidCall) {
        super(context, appConfig, voidCall);
    }

    public final void loadQuotaStatus() {
        getView().setLoading(true);
        // The reply is handled asynchronously by QuotaStatusCallback, which receives this
        // presenter so it can update its fields.
        this.api.getVersionInfo(String.format("%s", "https://america.service.example") + "/api/v1/quota/status").enqueue(new StatusResponseCallback(context, new QuotaStatusCallback(this)));
    }

    public final void donateQuota(RequestBody body) {
        getView().setLoading(true);
        // DonationResponseCallback picks one of these four methods for each outcome. showProgress
        // and hideProgress only show a fixed string resource.
        this.api.postAction(String.format("%s", "https://america.service.example") + "/api/v1/quota/donate", body).enqueue(new DonationResponseCallback(new LoadingCallback() {
            @Override
            public final void showError(String message) {
                getView().showMessage(message);
                getView().setLoading(false);
            }

            @Override
            public final void showProgress() {
                getView().showMessage(R.string.text_pdf_quota_donation_disable);
                getView().setLoading(false);
            }

            @Override
            public final void hideProgress() {
                getView().showMessage(R.string.text_pdf_quota_donation_already);
                getView().setLoading(false);
            }

            // When the flag is true, the donation succeeded and quota is refilled to maxQuota.
            // When it is false, the view shows a general failure instead.
            @Override
            public final void setProgressVisible(boolean visible) {
                getView().setLoading(false);
                if (!visible) {
                    getView().showFailure();
                } else {
                    QuotaPresenter.this.quota = QuotaPresenter.this.maxQuota;
                    getView().showQuotaDonated();
                }
            }
        }, this.context));
    }
}
