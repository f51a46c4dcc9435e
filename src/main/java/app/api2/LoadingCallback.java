/*
 * Shows, hides or toggles a progress indicator and receives error messages.
 */
package app.api2;

public interface LoadingCallback {
    public void showProgress();

    public void hideProgress();

    public void setProgressVisible(boolean visible);

    public void showError(String message);
}
