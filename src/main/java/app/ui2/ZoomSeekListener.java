/*
 * Seek bar listener that turns the zoom slider's position into the magnifier's scale. Only changes
 * made by the user move the scale, and the position at the start of each drag is stored on the
 * activity.
 */
package app.ui2;

import android.widget.SeekBar;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

public final class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {

  public final MagnifyActivity activity;

  public ZoomSeekListener(MagnifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    final MagnifyActivity activity = this.activity;
    if (fromUser) {
      try {
        String.format("lastProgress:%d, progress : %d",
          activity.lastProgress, progress);
        // The scale is (progress + 10) / 10, so progress 0 gives 1.0, 10 gives 2.0 and 30 gives
        // 4.0.
        activity.binding.magnifyView.setScale((progress+10)/10.0f);
      } catch (Exception e) {
        e.toString();
        activity.showMessage(R.string.error_result);
      }
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // Records the position before the drag begins, so the activity can compare it with later
    // progress.
    activity.lastProgress = seekBar.getProgress();
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
