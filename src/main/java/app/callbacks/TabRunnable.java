/*
 * Runnable built with an index. Index 0 starts an automatic capture. Any other index moves
 * accessibility focus to the guide view and announces it as selected, but only when the selected
 * menu is SAMSUNG_QR.
 */
package app.callbacks;

import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.feature.FeatureCode;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class TabRunnable implements Runnable {
    public final int tabIndex;
    public final MainActivity activity;

    public TabRunnable(MainActivity activity, int index){
        this.tabIndex = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (tabIndex){
            case 0:
                activity.triggerAutoCapture();
                break;
            default:
                // The == comparison matches the enum constant directly, so a null selected menu
                // simply fails the test.
                if(activity.viewModel.selectedMenu.getValue() == FeatureCode.SAMSUNG_QR){
                    activity.binding.guideView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                    activity.binding.guideView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                }
                break;
        }
    }
}
