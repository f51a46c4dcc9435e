/*
 * Maps a lifecycle owner's ON_PAUSE to BeepPlayer.stop and ON_DESTROY to BeepPlayer.destroy, and
 * does nothing for other events.
 */
package tuat.kr.sullivan.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import app.feature.BeepPlayer;

public class ToneThread_LifecycleAdapter implements GeneratedAdapter {
  public final BeepPlayer toneThread;

  public ToneThread_LifecycleAdapter(BeepPlayer toneThread) {
    this.toneThread = toneThread;
  }

  @Override
  public final void callMethods(androidx.lifecycle.LifecycleOwner _owner, Lifecycle.Event _event, boolean _sync, MethodCallsLogger _request) {
    boolean _itrequest = _request != null;
    // Sync dispatches exit early, so the player is touched only on the non-sync call.
    if (_sync) { return; }
    if (_event == Lifecycle.Event.ON_PAUSE) {
      // The logger, when given, must approve each method name before it is invoked.
      if (!_itrequest || _request.approveCall("stop", 1)) {
        toneThread.stop();
      }
    } else if (_event == Lifecycle.Event.ON_DESTROY) {
      if (!_itrequest || _request.approveCall("destroy", 1)) {
        toneThread.destroy();
      }
    }
  }
}
