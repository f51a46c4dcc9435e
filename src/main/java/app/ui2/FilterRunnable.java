/*
 * Runnable that applies one UI command to a MagnifyActivity: colour inversion on or off, or zoom
 * in or out by a percentage given as text. Each branch logs the event before acting, and zoom text
 * that cannot be used shows an error message.
 */
package app.ui2;

import app.feature.PowerCommand;
import app.feature.UiAction;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

public final class FilterRunnable implements Runnable {

  public final MagnifyActivity activity;
  public final UiAction type;
  public final PowerCommand state;
  public final String value;

  public FilterRunnable(MagnifyActivity activity,
                        UiAction type, PowerCommand state, String value) {
    this.activity = activity;
    this.type = type;
    this.state = state;
    this.value = value;
  }

  @Override
  public void run() {
    final MagnifyActivity activity = this.activity;
    if (type != UiAction.VIDEO)
    // 7: colour inversion, 40 and 41: zoom by a percentage value
    switch (type.ordinal()) {
      case 7:
        activity.logEvent(4, "INVERT");
        // Any state other than TURN_ON or TURN_OFF logs INVERT but leaves the inversion unchanged.
        if (state == PowerCommand.TURN_ON)
          activity.setInverted(true);
        else if (state == PowerCommand.TURN_OFF)
          activity.setInverted(false);
        break;
      case 40:
      case 41:
        try {
          // The text before the first % is the percentage, so "150%" gives 150 / 100 = 1.5f.
          final float zoom = Float.valueOf(value.split("%")[0])/100.0f;
          // Ordinals 40 and 41 both reach this branch; only ENLARGE zooms in and the other zooms
          // out.
          if (type == UiAction.ENLARGE) {
            activity.logEvent(4, "ZOOM_IN");
            activity.zoomIn(zoom);
          } else {
            activity.logEvent(4, "ZOOM_OUT");
            activity.zoomOut(zoom);
          }
        } catch (Exception e) {
          e.toString();
          // A null value or text such as "abc%" ends here and only shows the error; the zoom stays
          // as it was.
          activity.showMessage(R.string.error_result);
        }
    }
  }
}
