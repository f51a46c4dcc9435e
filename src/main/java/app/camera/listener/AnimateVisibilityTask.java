/*
 * Shows or hides the magnifier controls and fades the magnifier overlay in or out over the
 * platform's short animation time. A VisibilityAnimatorListener built with the same flag receives
 * the animation's callbacks.
 */
package app.camera.listener;

import android.view.View;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class AnimateVisibilityTask implements Runnable {
    public final boolean isVisible;
    public final CameraActivity activity;

    public AnimateVisibilityTask(CameraActivity activity, boolean isVisible) {
        this.activity = activity;
        this.isVisible = isVisible;
    }

    /**
     * The container is always made visible; the controls follow isVisible and the overlay fades to match it.
     */
    @Override
    public void run() {
        try {
            // config_shortAnimTime is a platform integer resource giving a duration in
            // milliseconds.
            int animationDuration = this.activity.getResources().getInteger(
                android.R.integer.config_shortAnimTime);

            this.activity.binding.magnifierContainer.setVisibility(View.VISIBLE);
            this.activity.binding.magnifierControls.setVisibility(this.isVisible ? View.VISIBLE : View.GONE);

            // The overlay is made visible before the fade so a fade-in to alpha 1 can be seen; a
            // fade-out ends with it still VISIBLE at alpha 0 unless the listener changes it.
            this.activity.binding.magnifierOverlay.setVisibility(View.VISIBLE);
            this.activity.binding.magnifierOverlay
                .animate()
                .setDuration(animationDuration)
                .alpha(this.isVisible ? 1.0F : 0.0F)
                .setListener(new VisibilityAnimatorListener(this.activity, this.isVisible));
        } catch (Exception e) {
            e.toString();
        }
    }
}
