/*
 * Sends a password change request and moves a PasswordView through loading and then an error,
 * success or failure state. submitPassword turns loading on, builds the endpoint URL, and enqueues
 * the API call with a PasswordChangeCallback that reports back through an anonymous
 * PasswordChangeListener. Every outcome turns loading off before showing its message.
 */
package password;

import app.api2.PasswordChangeCallback;
import app.api2.PasswordChangeListener;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import okhttp3.RequestBody;

// Sends the password request and reports the outcome to the view.
public final class PasswordPresenter extends CommandViewModel<PasswordView> {
    public final void submitPassword(final RequestBody requestBody) {
        this.getView().setLoading(true);
        final StringBuilder builder = new StringBuilder();
        final String format = "%s";

        // The "%s" format inserts the base address unchanged, then the fixed path is appended to
        // form the full endpoint.
        final String requestUrl = builder.append(String.format(
                format,
                new Object[] {"https://api.app.example"})).append(
                "/api/v1/auth/pass").toString();

        final PasswordChangeListener listener = new PasswordChangeListener() {
            @Override
            public final void onError(final String msg) {
                getView().setLoading(false);
                getView().showError(msg);
            }

            @Override
            public final PasswordPresenter getPresenter() {
                return PasswordPresenter.this;
            }

            @Override
            public final void onResult(final boolean success) {
                getView().setLoading(false);

                // A false result is a completed call that the server refused, shown with
                // showFailure, while onError receives a message string to display.
                if (success) {
                    getView().showSuccess();
                    return;
                }

                getView().showFailure();
            }
        };
        // The request runs asynchronously: this method returns at once and the listener methods
        // run when the call finishes.
        api.putPreferences(requestUrl, requestBody).enqueue(new PasswordChangeCallback(listener, context));
    }

    public PasswordPresenter(final Context context, final AppConfig preferences, final ApiService api) {
        super(context, preferences, api);
    }

}
