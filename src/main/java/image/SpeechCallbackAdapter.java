package image;

/**
 * Bridges ApiClient's DetailView callbacks to the presenter's ResultListener view. Message replies
 * become onError, failed detail replies become onCancel, and successful ones become onSuccess.
 */
public final class SpeechCallbackAdapter implements app.api2.DetailView {
    public final ResultPresenter presenter;

    public SpeechCallbackAdapter(final ResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showMessage(final String message) {
        presenter.getView().onError(message);
    }

    @Override
    public final void showDetail(final boolean success, final String transcript, final String confidence, final String originalText, final app.feature.InputSource source, final String detail) {
        // On success, transcript, confidence and originalText fill onSuccess's ocrText, faceText
        // and captionText in that order.
        if (!success) {
            ((ResultListener) presenter.getView()).onCancel();
        } else {
            ((ResultListener) presenter.getView()).onSuccess(transcript, confidence, originalText);
        }
    }
}
