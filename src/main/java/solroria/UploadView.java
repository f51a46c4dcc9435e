/*
 * Screen operations the upload callbacks call: showing messages, showing and hiding progress, and
 * showing success.
 */
package solroria;

public interface UploadView {
    void showMessage(String message);
    void showProgress();
    void hideProgress();
    void showSuccess();
}
