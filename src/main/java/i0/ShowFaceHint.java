package i0;

import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Posted on the face guide when the face mode has been announced. Kind 2: the screen reader's focus
 * moves to the guide at the middle of the picture, as the QR mode's does to its guide.
 */
public final class ShowFaceHint implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ShowFaceHint(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.binding.guideView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
        activity.binding.guideView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }
}
