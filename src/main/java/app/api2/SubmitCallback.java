/*
 * Receives an error message or a registration outcome with its title, content, feature code, input
 * source, business card data and note.
 */
package app.api2;

import tuat.kr.sullivan.data.restful.model.BusinessCardData;

import app.feature.FeatureCode;
import app.feature.InputSource;

public interface SubmitCallback {
    void showError(String message);

    void submitRegistration(boolean success, String title, String content, FeatureCode featureCode, InputSource inputSource, BusinessCardData businessCard, String note);
}
