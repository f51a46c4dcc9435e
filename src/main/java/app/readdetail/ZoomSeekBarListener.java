/*
 * Reacts to zoom seek bar moves by changing the reading text size and refreshing the spoken labels
 * of the zoom controls. Each progress change posts an ApplyTextSize to the UI thread and relabels
 * the zoom-in and zoom-out buttons with the new level. When accessibility is on, it also
 * interrupts current speech, announces the level and installs a labelling delegate on the seek
 * bar.
 */
package app.readdetail;

import android.view.accessibility.AccessibilityManager;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;

import app.ui.BaseActivity;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ReadDetailActivity activity;

    public ZoomSeekBarListener(ReadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int NO_ERROR_CODE;
        int textSize;
        String.format("progress : %d", progress);
        NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;

        // Progress 0 maps to 14 sp and each step adds 1 sp. The spoken level is textSize + 100, so
        // progress 0 reads as 114.
        textSize = progress + 14;
        this.activity.runOnUiThread(new ApplyTextSize(this, textSize));
        String zenkyou = this.activity.getString(R.string.text_detect_type_magnifier_zoom_current, (textSize + 100));

        BaseActivity.setAccessibilityLabel(this.activity.binding.zoomInButton, zenkyou,
                this.activity.getString(R.string.text_detect_type_magnifier_zoom_in));
        BaseActivity.setAccessibilityLabel(this.activity.binding.zoomOutButton, zenkyou,
                this.activity.getString(R.string.text_detect_type_magnifier_zoom_out));

        if (this.activity.accessibilityEnabled) {
            // a11y
            AccessibilityManager manager = (AccessibilityManager) this.activity.binding.zoomSeekBar.getContext()
                    .getSystemService("accessibility");
            manager.interrupt();
            this.activity.binding.zoomSeekBar.announceForAccessibility(zenkyou);

            String cat = this.activity.getString(R.string.text_slide_bar);
            BaseActivity.LabelDelegate btn = new BaseActivity.LabelDelegate(cat, zenkyou);
            ViewCompat.setAccessibilityDelegate(this.activity.binding.zoomSeekBar, btn);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing.
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing.
    }
}
