/*
 * When the dialog appears, stops audio recording and cancels any running analysis on the main
 * screen. If a screen reader is on, it then moves focus to the given text view. Any exception is
 * dropped, so showing the dialog goes on regardless.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class DialogFocusListener2 implements DialogInterface.OnShowListener {
    public final TextView focusView;
    public final MainActivity activity;

    public DialogFocusListener2(MainActivity activity, TextView focusView) {
        this.activity = activity;
        this.focusView = focusView;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        try {
            mainActivity.stopAudioRecording();
            mainActivity.cancelAnalysis();
            if (mainActivity.isScreenReaderOn && this.focusView != null) {
                TextView textView = this.focusView;
                textView.requestFocus();
                // Sending TYPE_VIEW_FOCUSED makes the screen reader announce the view rather than
                // only holding focus.
                textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
