package app.pdf.viewer;

import app.api.ApiCallback;

import tuat.kr.sullivan.data.restful.model.QuotaStatus;

public final class ParsedDocumentCallback implements ApiCallback<QuotaStatus> {
   public final PdfPresenter presenter;

   public ParsedDocumentCallback(PdfPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void showMessage(String message) {
      this.presenter.getView().showText(message);
   }

   @Override
   public final void showResult(QuotaStatus status, boolean success) {
      // Runs before the success check, so status must be non-null even when success is false.
      status.toString();
      PdfPresenter presenter = this.presenter;
      // On failure, the quota fields keep their previous values.
      if (!success) {
         presenter.getView().showFailure();
      } else {
         // Stores both limits and publishes the used count through quotaLive before hiding the
         // loading view.
         presenter.quota = status.getQuota().getLimit();
         presenter.quotaLive.k(status.getQuota().getCount());
         presenter.donationQuota = status.getDonate().getLimit();
         presenter.getView().hideLoading();
      }
   }
}
