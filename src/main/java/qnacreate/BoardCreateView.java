package qnacreate;

/**
 * What the ask/edit screen shows for the presenter's answers.
 */
public interface BoardCreateView {
    void setLoading(boolean loading);

    /** The request failed; the message says why. */
    void onError(String error);

    /** The server no longer knows the member: the screen and the ones below it close. */
    void finishEditing();

    /** A new question was posted. */
    void onPostSuccess();

    /** The question was changed. */
    void onEditSuccess();
}
