/*
 * Dialog button handler that cancels the activity's running image analysis, if there is one, and
 * then closes the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import analyzer.ImageAnalyzerTask;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements OnClickListener interface.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public CancelDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            // The field is read into a local once, so the null check and the cancel call act on
            // the same task.
            final ImageAnalyzerTask task = activity.imageAnalyzerTask;
            if (task != null) {
                task.cancel();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // This is in finally so the dialog closes even when cancelling throws.
            dialog.dismiss();
        }
    }
}
