/*
 * On showing the main screen's alert dialog, recolors its two buttons. When a screen reader is on,
 * it also relabels the link button's click action and schedules a delayed runnable on whichever
 * media view is visible.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.accessibility.AccessibilityHelper;
import screen.ScreenRunnable;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import views.ViewRunnable;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
    public final AppCompatButton linkButton;
    public final AppCompatImageView imageView;
    public final MainActivity activity;

    public DialogShowListener3(MainActivity activity, AppCompatButton linkButton, AppCompatImageView imageView) {
        this.activity = activity;
        this.linkButton = linkButton;
        this.imageView = imageView;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        MainActivity activity = this.activity;
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; AlertDialog creates
        // these buttons only once the dialog is shown, which is why this runs in onShow.
        activity.alertDialog.getButton(-2).setTextColor(activity.getResources().getColor(R.color.colorDialogText));
        activity.alertDialog.getButton(-1).setTextColor(activity.getResources().getColor(R.color.colorDialogText));
        if (activity.isScreenReaderOn) {
            AccessibilityHelper.LinkStyle linkStyle = AccessibilityHelper.LinkStyle.CLICK;
            String string = activity.getString(R.string.text_advertise_link_contents);
            // The screen reader will speak the link contents string as the label of the button's
            // click action.
            AccessibilityHelper.replaceAction(this.linkButton, linkStyle, string, null);
            // A visible player view takes precedence, and then the image view is never handled.
            if (activity.playerView.getVisibility() == View.VISIBLE) {
                // View.postDelayed runs the runnable on the UI thread 200 ms after the dialog
                // shows; the image view gets the same delay.
                activity.playerView.postDelayed(new ScreenRunnable(activity, 1), 200L);
                return;
            }
            AppCompatImageView imageView = this.imageView;
            if (imageView.getVisibility() == View.VISIBLE) {
                imageView.postDelayed(new ViewRunnable(imageView, 3), 200L);
            }
        }
    }
}
