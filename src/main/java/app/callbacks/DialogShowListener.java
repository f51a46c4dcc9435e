/*
 * When the result dialog is shown, sets the text of its positive and negative buttons to the
 * dialog text colour. It acts on the activity's resultDialog field rather than on the dialog
 * passed in, so that field has to hold the dialog being shown.
 */
package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements OnShowListener interface.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public DialogShowListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        // Any failure, such as a missing button or an unset field, is swallowed so that showing
        // the dialog is not interrupted.
        try {
            // -2 is the negative button, -1 the positive one.
            activity.resultDialog.getButton(-2).setTextColor(activity.getResources().getColor(R.color.colorDialogText));
            activity.resultDialog.getButton(-1).setTextColor(activity.getResources().getColor(R.color.colorDialogText));
        } catch (Exception e) {
            e.toString();
        }
    }
}
