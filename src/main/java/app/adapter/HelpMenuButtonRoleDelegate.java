/*
 * Presents its host view to accessibility services as a Button and keeps the rest of the node info
 * that the default delegate fills in.
 */
package app.adapter;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public class HelpMenuButtonRoleDelegate extends View.AccessibilityDelegate {

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        //         add button role
        info.setClassName(Button.class.getName());
    }
}
