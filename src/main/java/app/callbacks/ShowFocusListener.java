package app.callbacks;

import android.content.DialogInterface;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ShowFocusListener implements DialogInterface.OnShowListener {
    public final MainActivity activity;

    /**
     * When the dialog is shown, stops audio recording and analysis and, with the screen
     * reader on, moves focus to the dialog message.
     */
    public ShowFocusListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        try {
            // Recording and analysis stop before any focus change, even with the screen reader
            // off.
            activity.stopAudioRecording();
            activity.cancelAnalysis();
            if (activity.screenReaderOn) {
                // Looks up the message view of alertDialog2, not of the dialog passed in. A null
                // result skips the focus move.
                View editText = activity.alertDialog2.findViewById(android.R.id.message);
                if (editText != null) {
                    editText.requestFocus();
                    editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
