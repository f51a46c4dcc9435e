/*
 * Makes accessibility services report the view it is attached to as a Button. The default node
 * info is built first, and only its class name is overwritten.
 */
package app.adapter;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class HelpMenuAccessibilityDelegate extends View.AccessibilityDelegate {
  public HelpMenuAccessibilityDelegate() {
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
    String name = Button.class.getName();
    accessibilityNodeInfo.setClassName(name);
  }
}
