/*
 * Receives the outcomes of a submit request and a load request: success with its values, an error
 * message, or no data.
 */
package app.viewdelegate;

import app.feature.FeatureCode;
import app.feature.InputSource;

public interface DeclareView {
    void onNoData();
    void onSubmitError(String message);
    void onLoadError(String message);
    void onSubmitSuccess(String token, String lang, String callId, InputSource inputSource, String media);
    void onLoadSuccess(String callId, String content, FeatureCode mode, InputSource input, String media);
}
