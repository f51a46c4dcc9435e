/*
 * Callbacks by which an image-analysis reply reaches the view: success texts, an error message, or
 * a cancel.
 */
package image;

public interface ResultListener {

    void onSuccess(String ocrText, String faceText, String captionText);

    void onError(String errorMessage);
    void onCancel();
}
