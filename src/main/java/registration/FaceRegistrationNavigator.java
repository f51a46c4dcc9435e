package registration;

/** What the camera registration's presenter and voice assistant tell FaceRegistrationActivity. */
public interface FaceRegistrationNavigator {
    void onModeChanged(boolean enabled);

    void onRecognitionSuccess();

    void onRecognitionFail(String text);

    void onVoiceText(String text, String component);

    void onPageEnd();
}
