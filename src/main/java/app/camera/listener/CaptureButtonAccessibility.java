/*
 * Makes the capture button usable with screen-reader gestures as well as taps. Android 8.1 to 12L
 * (API 27 to 32) expose the node as a SeekBar, so scroll actions are offered on it, while its role
 * and tooltip still present it as a button. Every other version reports a plain Button. A scroll
 * forward or backward action calls the same CameraActivity.onClickCapture used for a tap, then
 * falls through to the default handling.
 */
package app.camera.listener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class CaptureButtonAccessibility extends AccessibilityDelegateCompat {
    public final CameraActivity activity;

    public CaptureButtonAccessibility(final CameraActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        // Both bounds are inclusive of 27 to 32: SDK 30 takes the SeekBar branch, while SDK 26 and
        // SDK 33 take the Button branches.
        if (Build.VERSION.SDK_INT <= 32) {
            if (Build.VERSION.SDK_INT > 26) {
                // Exposed as a SeekBar so scroll actions are offered, but described as a button
                info.setClassName(SeekBar.class.getName());
                String strRole = Button.class.getSimpleName();
                info.unwrap().getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", strRole);
                final String strAnnounce = activity.getString(R.string.text_take_capture_tooltip);
                info.setTooltipText(strAnnounce);
            } else {
                info.setClassName(Button.class.getName());
            }
        } else {
            info.setClassName(Button.class.getName());
        }
    }

    @Override
    public final boolean performAccessibilityAction(final View host, final int action, final Bundle args) {
        int debug = CameraActivity.DEBUG;
        // 4096 / 8192: scroll forward / backward both trigger a capture
        if (action == 4096) {
            activity.onClickCapture(activity.binding.btnCapture);
        } else if (action == 8192) {
            activity.onClickCapture(activity.binding.btnCapture);
        }
        // The default handler still runs after a capture, so its result is what gets returned.
        boolean b = super.performAccessibilityAction(host, action, args);
        return b;
    }
}
