/*
 * Keeps the default accessibility node info for the view but reports its class as Button, so
 * services announce it as a button.
 */
package tuat.kr.sullivan.view.custom;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class PreferenceSummaryDelegate extends View.AccessibilityDelegate
{
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
    {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
