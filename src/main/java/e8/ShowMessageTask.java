package e8;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * A message posted with a kind and its target. Kind 2: the main screen's screen reader announces
 * it (the app's own speech stays silent while a screen reader is on), after what it was saying.
 */
public final class ShowMessageTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;

    public ShowMessageTask(int kind, Object target, String message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) target;
        AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        manager.interrupt();
        activity.binding.subtitleText.announceForAccessibility(message);
    }
}
