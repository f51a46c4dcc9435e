/*
 * Receives the quota status reply and copies its limit, used count and donation count into the PDF
 * presenter, or reports failure to the view.
 */
package app.pdf.viewer;

import app.api2.ObjectCallback;

import tuat.kr.sullivan.data.restful.model.QuotaStatus;

public final class ParsedDocumentCallback implements ObjectCallback<QuotaStatus> {
   public final PdfPresenter presenter;

   public ParsedDocumentCallback(PdfPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void showMessage(String message) {
      this.presenter.getView().showText(message);
   }

   @Override
   public final void showResult(Object result, boolean success) {
      // The result is cast and read before success is checked.
      QuotaStatus status = (QuotaStatus) result;
      status.toString();
      PdfPresenter presenter = this.presenter;
      if (!success) {
         presenter.getView().showFailure();
      } else {
         // On success the limit and donation count are stored directly and the used count goes
         // through quotaLive.postValue; loading is hidden only on this path.
         presenter.quota = status.getQuota().getLimit();
         presenter.quotaLive.postValue(status.getQuota().getCount());
         presenter.donationQuota = status.getDonate().getCount();
         presenter.getView().hideLoading();
      }
   }
}
