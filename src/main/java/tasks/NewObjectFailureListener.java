package tasks;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Locale;

import app.callbacks.MenuViewModel;
import app.ui.BaseActivity;

/**
 * The server function NewObject failed: the failure is logged on the screen that the view model serves,
 * with the country, as the other server functions' failures are (DownloadErrorLogger).
 */
public final class NewObjectFailureListener implements OnFailureListener {
    private final MenuViewModel owner;

    public NewObjectFailureListener(MenuViewModel owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        if (owner.getHostActivity() instanceof BaseActivity) {
            ((BaseActivity) owner.getHostActivity()).logEvent("eventError", "firebaseDownload", Locale.getDefault().getCountry());
            ((BaseActivity) owner.getHostActivity()).logEvent("eventError", "message", e.toString());
        }
    }
}
