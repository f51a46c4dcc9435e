/*
 * Routes registration submit results to the view. A failed submit reports completion, while a
 * successful one hands over the QR code, item id, feature code, input source and URI to
 * onAccountSubmitted. Error messages go to onError.
 */
package app.callbacks;

import app.api2.SubmitCallback;
import app.feature.FeatureCode;
import app.feature.InputSource;
import tuat.kr.sullivan.data.restful.model.BusinessCardData;

/**
 * Forwards the result of a registration submit to the view of {@link MenuViewModel}.
 */
public final class SubmitCallbackAdapter implements SubmitCallback {

    public final MenuViewModel activity;

    public SubmitCallbackAdapter(MenuViewModel activity) {
        this.activity = activity;
    }

    @Override
    public void submitRegistration(boolean isSuccess, String qrcode, String itemId, FeatureCode featureCode, InputSource inputSource, BusinessCardData businessCardData, String uri) {
        if (!isSuccess) {
            activity.getView().onCompleted();
        } else {
            activity.getView().onAccountSubmitted(qrcode, itemId, featureCode, inputSource, uri);
        }
    }

    @Override
    public void showError(String msg) {
        activity.getView().onError(msg);
    }
}
