/*
 * Forwards lifecycle events to a LifecycleWatcher, calling stop on ON_PAUSE and destroy on
 * ON_DESTROY and ignoring every other event.
 */
package tuat.kr.sullivan.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import app.feature.LifecycleWatcher;

public class BeepGenerator_LifecycleAdapter implements GeneratedAdapter {
  public final LifecycleWatcher beepGenerator;

  public BeepGenerator_LifecycleAdapter(LifecycleWatcher beepGenerator) {
    this.beepGenerator = beepGenerator;
  }

  @Override
  public final void callMethods(androidx.lifecycle.LifecycleOwner _owner, Lifecycle.Event _event, boolean _sync, MethodCallsLogger _request) {
    boolean _itrequest = _request != null;
    // Synchronous dispatches return straight away, so the watcher is only called on the non-sync
    // pass.
    if (_sync) { return; }
    if (_event == Lifecycle.Event.ON_PAUSE) {
      // With no logger both calls run directly; with a logger, approveCall must allow "stop" or
      // "destroy" first.
      if (!_itrequest || _request.approveCall("stop", 1)) {
        beepGenerator.stop();
      }
    } else if (_event == Lifecycle.Event.ON_DESTROY) {
      if (!_itrequest || _request.approveCall("destroy", 1)) {
        beepGenerator.destroy();
      }
    }
  }
}
