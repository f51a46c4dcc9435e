/*
 * Accessibility delegate that passes every child's event request to the default
 * View.AccessibilityDelegate handling, without changing or blocking it.
 */
package app.camera.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public final class PassThroughAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final boolean onRequestSendAccessibilityEvent(final ViewGroup host, final View child, final AccessibilityEvent event) {
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
