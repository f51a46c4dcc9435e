/*
 * Runs when a dialog appears and stops the activity's audio recording and analysis. Only in
 * accessibility mode does it then move focus to the given text view and send a focused event to
 * accessibility services.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class DialogFocusListener implements DialogInterface.OnShowListener {
    public final MainActivity activity;
    public final TextView focusView;

    public DialogFocusListener(MainActivity activity, TextView focusView) {
        this.activity = activity;
        this.focusView = focusView;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        try {
            activity.stopAudioRecording();
            activity.cancelAnalysis();
            // Outside accessibility mode, recording and analysis are still stopped, but focus is
            // left alone.
            if (!activity.accessibilityMode) {
                return;
            }
            android.view.View view = focusView;
            if (view == null) {
                return;
            }
            // This inner try keeps a focus failure from reaching the outer handler.
            try {
                view.requestFocus();
                // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
                view.sendAccessibilityEvent(8);
            } catch (Exception e) {
                e.toString();
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
