/*
 * Makes accessibility services report the view it is attached to as a Button. The default node
 * info is filled in first, and only the reported class name is replaced.
 */
package app.adapter;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class AnnouncementAccessibilityDelegate extends View.AccessibilityDelegate {
    public AnnouncementAccessibilityDelegate() {
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        String name = Button.class.getName();
        accessibilityNodeInfo.setClassName(name);
    }
}
