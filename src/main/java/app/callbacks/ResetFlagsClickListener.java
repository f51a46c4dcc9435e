/*
 * Dialog button handler that clears the activity's dialog-open and analyzing flags so detection
 * can run again, then dismisses the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements OnClickListener interface.
 */
public final class ResetFlagsClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public ResetFlagsClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            activity.isDialogOpen = false;
            // Clearing isAnalyzing reopens the gate that the detection result listener checks
            // before it handles a result.
            activity.isAnalyzing = false;
        } catch (Exception e) {
            e.toString();
        }
        // Dismissal is outside the try, so it happens even if resetting the flags fails.
        dialog.dismiss();
    }
}
