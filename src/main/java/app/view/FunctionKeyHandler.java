/*
 * Handles a tap on an item in a FunctionActivity's list. The tapped position is stored in the
 * preference picked by the activity's current function type, and the activity then finishes with
 * RESULT_OK and a "finish" extra carrying that type's code. Any exception on the way is caught and
 * discarded, so a failure before finish leaves the activity open with no result set.
 */
package app.view;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.adapter.ItemClickListener;

import java.util.Objects;

import tuat.kr.sullivan.view.ui.function.FunctionActivity;

public final class FunctionKeyHandler implements ItemClickListener {

  /**
   * Has to be a FunctionActivity, since each click casts it to one.
   */
  public final KeyEvent.Callback callback;

  /**
   * @param callback FunctionActivity
   */
  public FunctionKeyHandler(KeyEvent.Callback callback) {
    this.callback = callback;
  }

  @Override
  public void onItemClick(View v, int position) {
    final FunctionActivity activity = (FunctionActivity) callback;
    try {
      Objects.toString(activity.adapter.getItem(position));
      // dispatch by the ordinal of the current function type
      switch (activity.functionType.ordinal()) {
        // Ordinals that are not listed, such as 0, store nothing but still finish the activity
        // below.
        case 6:
          activity.presenter.preferences.setFunctionColor(position);
          break;
        case 7:
          activity.presenter.preferences.setFunctionReverse(position);
          break;
        case 8:
          activity.presenter.preferences.setFunctionAutoSaveNote(position);
          break;
        case 13:
          activity.presenter.preferences.setFunctionExploration(position);
          break;
        case 14:
          activity.presenter.preferences.setFunctionNumber(position);
          break;
        case 18:
          activity.presenter.preferences.setFunctionExplore(position);
          break;
        case 25:
          activity.presenter.preferences.setMoneyType(position);
          break;
        case 28:
          activity.presenter.preferences.setHomeApplianceRecognitionType(position);
          break;
      }

      // Runs after the switch, so every type that gets this far returns its code to the caller.
      final Intent intent = new Intent();
      intent.putExtra("finish", activity.functionType.code);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    } catch (Exception e) {
      e.toString();
    }
  }
}
