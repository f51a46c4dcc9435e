package screen;

import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Posted by the exit dialog as it shows (DialogShowListener3): kind 1 moves the screen reader's
 * focus to the advert's video.
 */
public final class ScreenRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ScreenRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            activity.playerView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
            activity.playerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
    }
}
