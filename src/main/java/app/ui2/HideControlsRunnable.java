/*
 * Runnable that hides the magnifier's control panel by setting it to GONE through the callback's
 * owner activity, so the panel takes no layout space.
 */
package app.ui2;

import android.view.View;

import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

public final class HideControlsRunnable implements Runnable {

  public final MagnifyActivity.ControlsCallback activity;

  public HideControlsRunnable(MagnifyActivity.ControlsCallback activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.owner.binding.controls.setVisibility(View.GONE);
  }
}
