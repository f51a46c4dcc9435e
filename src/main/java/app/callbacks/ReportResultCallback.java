/*
 * ObjectCallback tied to a menu view model and a message. On success the message is applied to the
 * view model's settings; on failure the view's onCompleted is called. Plain message callbacks are
 * ignored.
 */
package app.callbacks;

import app.api2.ObjectCallback;

public final class ReportResultCallback implements ObjectCallback {

    public final MenuViewModel owner;
    public final String message;

    public ReportResultCallback(MenuViewModel viewModel, String message) {
        this.owner = viewModel;
        this.message = message;
    }

    @Override // app.api2.ObjectCallback
    public final void showResult(Object value, boolean success) {
        MenuViewModel viewModel = this.owner;
        // The returned value is not read; only the success flag decides the path.
        if (success) {
            int index = MenuViewModel.DEFAULT_INDEX;
            viewModel.settings.applyValue(this.message);
        } else {
            viewModel.getView().onCompleted();
        }
    }

    @Override // app.api2.ObjectCallback
    public final void showMessage(String value) {
    }
}
