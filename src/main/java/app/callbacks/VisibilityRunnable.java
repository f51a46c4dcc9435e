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
        var authtype = activity.viewModel.isAuthorized();
        activity.binding.overlayLayout.setVisibility(visible ? View.VISIBLE : View.GONE);


        // The auth overlay needs both visible and authorized; either one false hides it.
        activity.binding.authOverlay.setVisibility(visible && authtype ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps these layouts' space while the overlay shows.
        activity.binding.cameraLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        // The guide layout is hidden in both states.
        activity.binding.guideLayout.setVisibility(View.GONE);
        activity.binding.bottomLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        activity.binding.leftLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        activity.binding.rightLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);

        if (visible) {
            // Screen-reader focus moves to the overlay only when it is being shown.
            activity.binding.overlayLayout.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
            activity.binding.overlayLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
    }
}
