/*
 * Switches between the main controls and the zoom controls with a fade. The main controls and zoom
 * anchor are swapped at once. The zoom controls then fade to full or zero opacity over the
 * platform's short animation time, and VisibilityAnimatorListener sets their final visibility when
 * the fade ends.
 */
package app.readdetail;

import android.view.View;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ToggleControlsAnimation implements Runnable {
    public final ReadDetailActivity owner;
    public final boolean visible;

    public ToggleControlsAnimation(ReadDetailActivity owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    @Override
    public final void run() {
        ReadDetailActivity activity = this.owner;
        boolean val$visible = this.visible;

        int NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;
        try {
            int animTime = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);

            activity.binding.mainControls.setVisibility(val$visible ? View.GONE : View.VISIBLE);
            activity.binding.zoomAnchor.setVisibility(val$visible ? View.VISIBLE : View.GONE);
            // The zoom controls are made visible before animating so that a fade-in can be seen at
            // all.
            activity.binding.zoomControls.setVisibility(View.VISIBLE);
            activity.binding.zoomControls.animate().setDuration(animTime).alpha(
                    val$visible ? 1 : 0).setListener(new VisibilityAnimatorListener(activity, val$visible));
        } catch (Exception e) {
            e.toString();
        }
    }
}
