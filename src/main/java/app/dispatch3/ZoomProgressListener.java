/*
 * Mirrors a magnifier's zoom scale into the activity's zoom state, its progress bar and the spoken
 * labels of the zoom buttons. When accessibility is enabled, it also interrupts current speech,
 * announces the new level and relabels the progress bar.
 */
package app.dispatch3;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;

import app.ui.BaseActivity;
import app.zoom.ZoomListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

public final class ZoomProgressListener implements ZoomListener {
    public final Object activity;

    public ZoomProgressListener(Object obj) {
        this.activity = obj;
    }

    public final void applyZoomScale(float currentScaleFactor) {
        final MagnifyActivity magnifyActivity = (MagnifyActivity) this.activity;
        magnifyActivity.getClass();
        final AccessibilityManager accessibilityManager;
        // Progress is ten steps per whole scale unit, counted from 1x. For example, a scale of 2.5
        // gives (int)25.0 - 10 = 15, and a scale of 1.0 gives 0.
        final int lastProgress = (int) (currentScaleFactor * 10.0f) - 10;
        try {
            magnifyActivity.zoomState = lastProgress;
            String.format("currentScaleFactor: %f, lastProgress: %d", currentScaleFactor, magnifyActivity.zoomState);
            if (magnifyActivity.binding.zoomProgressBar != null) {
                magnifyActivity.binding.zoomProgressBar.setProgress(magnifyActivity.zoomState);
            }
            // The label shows the scale as a whole percentage; a scale of 2.5 becomes 250.
            String format = magnifyActivity.getString(R.string.text_detect_type_magnifier_zoom_current, new Object[]{Integer.valueOf((int) (currentScaleFactor * 100.0f))});
            BaseActivity.setAccessibilityLabel(magnifyActivity.binding.zoomInButton, format, magnifyActivity.getString(R.string.text_detect_type_magnifier_zoom_in));
            BaseActivity.setAccessibilityLabel(magnifyActivity.binding.zoomOutButton, format, magnifyActivity.getString(R.string.text_detect_type_magnifier_zoom_out));
            if (magnifyActivity.accessibilityEnabled) {
                accessibilityManager = (AccessibilityManager) magnifyActivity.binding.zoomProgressBar.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
                // Interrupting first stops any announcement already being spoken, so only the
                // newest zoom level is heard.
                accessibilityManager.interrupt();
                magnifyActivity.binding.zoomProgressBar.announceForAccessibility(format);
                ViewCompat.setAccessibilityDelegate(magnifyActivity.binding.zoomProgressBar, new BaseActivity.LabelDelegate(magnifyActivity.getString(R.string.text_slide_bar), format));
            }
        } catch (Exception exception) {
            exception.toString();
        }
    }
}
