/*
 * Passes each child's request to send an accessibility event straight to the default
 * View.AccessibilityDelegate handling and returns its answer unchanged.
 */
package tuat.kr.sullivan.view.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventFilter extends View.AccessibilityDelegate {
    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
