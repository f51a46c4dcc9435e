/*
 * Makes accessibility services present the view as a button: the default node info is filled in
 * first, then its class name is replaced with Button's.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class ButtonAccessibilityDelegate
    extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view,
        AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(Button.class.getName());
    }
}
