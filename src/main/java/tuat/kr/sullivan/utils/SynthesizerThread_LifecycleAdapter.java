package tuat.kr.sullivan.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import app.feature.SinePlayer;

public class SynthesizerThread_LifecycleAdapter implements GeneratedAdapter {
  public final SinePlayer synthesizerThread;

  public SynthesizerThread_LifecycleAdapter(SinePlayer synthesizerThread) {
    this.synthesizerThread = synthesizerThread;
  }

  @Override
  public final void a(Lifecycle.Event _event, boolean _sync, MethodCallsLogger _request) {
    boolean _itrequest = _request != null;
    if (_sync) { return; }
    if (_event == Lifecycle.Event.ON_PAUSE) {
      if (!_itrequest || _request.a("stop")) {
        synthesizerThread.stop();
      }
    } else if (_event == Lifecycle.Event.ON_DESTROY) {
      if (!_itrequest || _request.a("destroy")) {
        synthesizerThread.destroy();
      }
    }
  }
}
