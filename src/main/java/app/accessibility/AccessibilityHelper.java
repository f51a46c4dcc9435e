package app.accessibility;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Labels a view's click or long-click action as a screen reader announces it.
 */
public final class AccessibilityHelper {

    private AccessibilityHelper() {
    }

    /** The action a label is for. */
    public enum LinkStyle {
        CLICK,
        LONG_CLICK
    }

    /**
     * Replaces the view's click or long-click action with one that the screen reader reads as the
     * label; a null command keeps the view's own handling.
     */
    public static void replaceAction(View view, LinkStyle style, String label, AccessibilityViewCommand command) {
        AccessibilityActionCompat action = style == LinkStyle.CLICK ? AccessibilityActionCompat.ACTION_CLICK : AccessibilityActionCompat.ACTION_LONG_CLICK;
        ViewCompat.replaceAccessibilityAction(view, action, label, command);
    }
}
