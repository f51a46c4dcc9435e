/*
 * Screen contract driven by QuotaPresenter and QuotaStatusCallback. showMessage takes Object
 * because callers pass either a String or a string resource id.
 */
package account;

import tuat.kr.sullivan.data.restful.model.QuotaStatus;

public interface QuotaView {
    void showError(String message);

    void showFailure();

    void setLoading(boolean loading);

    void showQuotaDonated();

    void showQuotaStatus(QuotaStatus status);

    void showMessage(Object message);
}
