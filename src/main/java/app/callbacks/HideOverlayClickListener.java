package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements OnClickListener interface.
 */
public final class HideOverlayClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public HideOverlayClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the overlay and keeps the ViewModel flag in step. Any exception is swallowed.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            // GONE, not INVISIBLE, so the layout also gives up its space.
            activity.binding.overlayLayout.setVisibility(View.GONE);
            activity.viewModel.overlayVisible.setValue(Boolean.FALSE);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
