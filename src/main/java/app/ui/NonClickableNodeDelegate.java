/*
 * Hides clickability from accessibility services. After the default node info is filled in, the
 * node is marked not clickable and its click action is removed, so no click is offered for the
 * view.
 */
package app.ui;

import android.view.View;

public final class NonClickableNodeDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.unwrap().setClickable(false);
        nodeInfo.removeAction(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
    }
}
