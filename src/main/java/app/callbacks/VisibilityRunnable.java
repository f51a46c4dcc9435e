/*
 * Runnable that switches the screen between the navigation menu and the camera view. When visible
 * is true, the menu shows while the preview and three layouts become INVISIBLE; when false, the
 * reverse applies. The sixth icon appears only together with the menu and when isKorean returns
 * true. The text view is hidden in both cases, and the menu gains accessibility focus when it is
 * shown.
 */
package app.callbacks;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class VisibilityRunnable implements Runnable {

    public final MainActivity activity;
    public final boolean visible;

    public VisibilityRunnable(MainActivity activity, boolean visible){
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void run() {
        var authtype = activity.viewModel.isKorean();
        activity.binding.navigationMenu.setVisibility(visible ? View.VISIBLE : View.GONE);


        activity.binding.iconImage6.setVisibility(visible && authtype ? View.VISIBLE : View.GONE);

        // INVISIBLE, unlike GONE, keeps the preview and layouts taking up space, so the
        // surrounding layout does not shift while the menu is open.
        activity.binding.previewView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        activity.binding.appCompatText.setVisibility(View.GONE);
        activity.binding.linearLayout2.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        activity.binding.relativeLayout6.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        activity.binding.linearLayout1.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);

        if (visible) {
            activity.binding.navigationMenu.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
            activity.binding.navigationMenu.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
    }
}
