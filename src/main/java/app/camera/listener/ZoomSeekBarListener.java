/*
 * Turns zoom bar movement into camera zoom. A change is acted on only when the user made it or
 * progressActive was set, and only once a camera bundle exists. It then sets and saves the zoom
 * ratio and updates the zoom buttons' accessible text and enabled state. With accessibility on, it
 * also announces the new level.
 */
package app.camera.listener;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.SeekBar;

import compat.AccessibilityHelper;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

import app.ui.BaseActivity;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CameraActivity activity;

    public ZoomSeekBarListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (this.activity.progressActive || fromUser) {
                if (this.activity.cameraBundle != null) {
                    // Clearing the flag first means one programmatic step is honoured, and the
                    // next non-user change is ignored until the flag is set again.
                    this.activity.progressActive = false;

                    // Calculate zoom ratio from the linear progress value
                    this.activity.zoomRatio = (progress + 10) / 10.0F;

                    // Example: progress 5 gives (5 + 10) / 10 = 1.5, so progress 0 is 1x and each
                    // step of 10 adds 1x.
                    this.activity.cameraBundle.camera.control.setZoomRatio(this.activity.zoomRatio);

                    // Save zoom ratio
                    this.activity.viewModel.settings.saveZoomRatio(this.activity.zoomRatio);

                    // The percentage is truncated to int, so ratio 1.5 becomes 150.
                    String zoomText = this.activity.getString(R.string.text_detect_type_magnifier_zoom_current, (int) (100 * this.activity.zoomRatio));
                    BaseActivity.setAccessibleText(activity.binding.zoomInButton, zoomText,
                        this.activity.getString(R.string.text_detect_type_magnifier_zoom_in));
                    BaseActivity.setAccessibleText(activity.binding.zoomOutButton, zoomText,
                        this.activity.getString(R.string.text_detect_type_magnifier_zoom_out));

                    // Handle button enable/disable states
                    if (progress > 0 && !this.activity.binding.zoomOutButton.isEnabled()) {
                        this.activity.binding.zoomOutButton.setEnabled(true);
                    }

                    // Buttons are only ever enabled here; at progress 0 or at the bar's max the
                    // matching button keeps whatever state it had.
                    if (progress < activity.binding.zoomBar.getMax() && !this.activity.binding.zoomInButton.isEnabled()) {
                        this.activity.binding.zoomInButton.setEnabled(true);
                    }

                    // Announce zoom level for accessibility if enabled
                    if (this.activity.accessibilityEnabled) {
                        AccessibilityManager accessibilityManager = (AccessibilityManager)
                            this.activity.binding.zoomBar.getContext()
                                .getSystemService(Context.ACCESSIBILITY_SERVICE);
                        // Interrupting current spoken feedback stops older zoom announcements from
                        // queuing ahead of the new level.
                        accessibilityManager.interrupt();

                        this.activity.binding.zoomBar.announceForAccessibility(zoomText);
                        // Also sends an accessibility event from the zoom bar that pairs the
                        // slide-bar label with the zoom text.
                        AccessibilityHelper.sendEvent(
                            this.activity.binding.zoomBar,
                            new BaseActivity.AnnouncementText(
                                this.activity.getString(R.string.text_slide_bar), zoomText));
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
