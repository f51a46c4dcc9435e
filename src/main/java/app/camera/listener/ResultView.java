/*
 * Callbacks the camera view model's reply handlers use to speak, show, clear or report results.
 */
package app.camera.listener;

import app.feature.FeatureCode;

public interface ResultView {
    void showSpeech(String text);

    void showResult(String text, FeatureCode mode);

    void showDetails(String title, String subTitle, String content);

    void clearResult();

    void showError(String message);
}
