/*
 * Makes screen readers announce the host view as a button, keeping the rest of its default
 * accessibility details.
 */
package qnacreate;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Set after the super call, which fills in the defaults, so this class name is the one
        // that stays.
        info.setClassName(Button.class.getName());
    }
}
