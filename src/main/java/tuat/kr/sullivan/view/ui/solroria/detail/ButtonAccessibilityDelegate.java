/*
 * Makes accessibility services describe the view this delegate is attached to as a button by
 * changing the class name in its node info.
 */
package tuat.kr.sullivan.view.ui.solroria.detail;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // This runs after the default setup, so only the class name is replaced and the rest of
        // the node info stays as set.
        info.setClassName(Button.class.getName());
    }
}
