/*
 * Logs a failed download as two error events on the view model's host activity: one with the
 * device's country code and one with the exception text. When there is no host activity, nothing
 * is logged.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Locale;

import app.ui.BaseActivity;

/**
 * Implements OnFailureListener interface.
 */
public final class DownloadFailureLogger implements OnFailureListener {

    private final MenuViewModel owner;

    /**
     * Constructor.
     *
     * @param owner the instance of {@link MenuViewModel}.
     */
    public DownloadFailureLogger(final MenuViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(final Exception e) {
        // Logging errors, such as a host that is not a BaseActivity, are caught so the failure
        // handler itself does not throw.
        try {
            if (owner.getHostActivity() != null) {
                ((BaseActivity) owner.getHostActivity()).logEvent("eventError", "firebaseDownload", Locale.getDefault().getCountry());
                ((BaseActivity) owner.getHostActivity()).logEvent("eventError", "message", e.toString());
            }
        } catch (Exception e1) {
            e1.toString();
        }
        e.toString();
    }
}
