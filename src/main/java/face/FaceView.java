package face;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.SKFaceData;

/**
 * The registered faces screen (SKFaceActivity), as its presenter and the voice assistant see it.
 */
public interface FaceView {
    void onError(String errorMessage);

    void onFinish();

    void onListLoaded(ArrayList<SKFaceData> faces);

    /** Shows the loading state and loads the list again. */
    void showLoading();

    /** Text the voice assistant heard on this screen. */
    void onTextChanged(String s);

    void onStateChanged(boolean ttsState);

    void onAnalyticsEvent(String eventName, String eventMessage);
}
