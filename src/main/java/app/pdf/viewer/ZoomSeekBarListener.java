/*
 * Turns zoom seek bar changes into a text size for the PDF viewer. The size is applied on the UI
 * thread through ZoomOrScrollRunnable. The accessibility labels of both zoom buttons are updated,
 * and with accessibility enabled the new value is also announced on the seek bar.
 */
package app.pdf.viewer;

import android.view.accessibility.AccessibilityManager;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;

import app.ui.BaseActivity;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final PdfViewerActivity activity;

   public ZoomSeekBarListener(PdfViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      PdfViewerActivity activity = this.activity;
      try {
         String.format("progress : %d", Integer.valueOf(progress));
         // Progress maps to text size with an offset of 14: progress 0 gives 14 and progress 10
         // gives 24.
         int textSize = progress + 14;
         // Posted with this listener as target, so the kind 0 branch reads the activity from it.
         activity.runOnUiThread(new ZoomOrScrollRunnable(textSize, 0, this));
         // The spoken value is textSize + 100: progress 6 gives 20 and reads 120.
         String description = activity.getString(R.string.text_detect_type_magnifier_zoom_current,
               Integer.valueOf(textSize + 100));
         // Both zoom buttons get the same current-value description, each with its own action
         // label.
         BaseActivity.setAccessibilityLabel(activity.binding.zoomInView, description,
               activity.getString(R.string.text_detect_type_magnifier_zoom_in));
         BaseActivity.setAccessibilityLabel(activity.binding.zoomOutView, description,
               activity.getString(R.string.text_detect_type_magnifier_zoom_out));
         // Interrupts pending accessibility feedback before announcing the new value, then
         // relabels the seek bar.
         if (activity.accessibilityEnabled) {
            ((AccessibilityManager) activity.binding.zoomSeekBar.getContext().getSystemService("accessibility"))
                  .interrupt();
            activity.binding.zoomSeekBar.announceForAccessibility(description);
            ViewCompat.setAccessibilityDelegate(activity.binding.zoomSeekBar,
                  new BaseActivity.LabelDelegate(activity.getString(R.string.text_slide_bar), description));
         }
      } catch (Exception e) {
         // Any exception is caught, so a failing step only skips the rest of this update.
         e.getMessage();
      }
   }

   /**
    * Touch start and stop need no handling; each change is handled in onProgressChanged.
    */
   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
