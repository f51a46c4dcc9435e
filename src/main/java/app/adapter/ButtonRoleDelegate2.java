/*
 * Announces its host view to accessibility services with the Button class name, after the default
 * node setup has run.
 */
package app.adapter;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class ButtonRoleDelegate2 extends View.AccessibilityDelegate {

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setClassName(Button.class.getName());
  }
}
