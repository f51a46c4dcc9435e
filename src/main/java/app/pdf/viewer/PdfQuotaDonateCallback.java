/*
 * Adapts the loading-callback interface to the donation request. Each method shows a fixed outcome
 * message on the presenter's view.
 */
package app.pdf.viewer;

import app.api2.LoadingCallback;

import tuat.kr.sullivan.R;

/**
 * Reports the outcome of a PDF quota donation to the view.
 */
public final class PdfQuotaDonateCallback implements LoadingCallback {
    public final PdfPresenter presenter;

    public PdfQuotaDonateCallback(PdfPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showError(String str) {
        presenter.getView().showText(str);
    }

    @Override
    public final void showProgress() {
        // Here showProgress and hideProgress carry the donation-disabled and already-donated
        // outcomes, not a progress display.
        presenter.getView().showText(
                R.string.text_pdf_quota_donation_disable);
    }

    @Override
    public final void hideProgress() {
        presenter.getView().showText(
                R.string.text_pdf_quota_donation_already);
    }

    @Override
    public final void setProgressVisible(boolean z) {
        PdfPresenter pdfViewModel = presenter;
        if (!z) {
            pdfViewModel.getView().showFailure();
        } else {
            // On success the presenter's current quota field is posted to quotaLive; postValue can
            // be called from a background thread.
            pdfViewModel.quotaLive
                    .postValue(pdfViewModel.quota);
            pdfViewModel.getView().showText(
                    R.string.text_pdf_quota_donation_success);
        }
    }
}
