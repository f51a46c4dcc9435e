/*
 * Adapts DetailView results to the view model's view. Messages go to onInfo and a failed detail
 * reports completion. A successful detail forwards the QR code, item id, label, input source and
 * parameter unchanged to onRegistrationRequested.
 */
package app.callbacks;

import app.api2.DetailView;
import app.feature.InputSource;

public final class DetailViewCallback implements DetailView {

    public final MenuViewModel presenter;

    public DetailViewCallback(MenuViewModel presenter){
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String content) {
        presenter.getView().onInfo(content);
    }

    @Override
    public void showDetail(boolean isSuccess, String qrcode, String itemId, String label, InputSource doc, String param) {
        if(!isSuccess){
            presenter.getView().onCompleted();
        } else {
            presenter.getView().onRegistrationRequested(qrcode, itemId, label, doc, param);
        }
    }
}
