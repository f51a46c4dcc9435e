package app.callbacks;

import android.view.View;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Shows or hides the cover over the camera's picture (MainActivity.showOverlayDelayed); the view
 * model keeps whether it shows, as the cover's dialog button (HideOverlayClickListener) does.
 */
public final class OverlayHint implements Runnable {
    public final MainActivity activity;
    public final boolean show;

    public OverlayHint(MainActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public final void run() {
        activity.binding.overlayLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        activity.viewModel.overlayVisible.setValue(show);
    }
}
