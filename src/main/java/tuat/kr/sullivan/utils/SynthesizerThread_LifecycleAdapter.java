/*
 * Drives a SinePlayer from its owner's lifecycle: a pause event stops it, a destroy event destroys
 * it, and all other events are ignored.
 */
package tuat.kr.sullivan.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import app.feature.SinePlayer;

public class SynthesizerThread_LifecycleAdapter implements GeneratedAdapter {
  public final SinePlayer synthesizerThread;

  public SynthesizerThread_LifecycleAdapter(SinePlayer synthesizerThread) {
    this.synthesizerThread = synthesizerThread;
  }

  @Override
  public final void callMethods(LifecycleOwner _owner, Lifecycle.Event _event, boolean _sync, MethodCallsLogger _request) {
    boolean _itrequest = _request != null;
    // Returning on sync calls means neither stop nor destroy runs during a synchronous dispatch.
    if (_sync) { return; }
    if (_event == Lifecycle.Event.ON_PAUSE) {
      // A null logger lets the call through; otherwise the logger's approveCall result gates it.
      if (!_itrequest || _request.approveCall("stop", 1)) {
        synthesizerThread.stop();
      }
    } else if (_event == Lifecycle.Event.ON_DESTROY) {
      if (!_itrequest || _request.approveCall("destroy", 1)) {
        synthesizerThread.destroy();
      }
    }
  }
}
