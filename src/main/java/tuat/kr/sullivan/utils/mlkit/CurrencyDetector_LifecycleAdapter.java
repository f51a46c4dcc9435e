/*
 * Forwards lifecycle events to a CurrencyDetector so that the detector is closed when its owner is
 * destroyed; all other events do nothing.
 */
package tuat.kr.sullivan.utils.mlkit;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import app.shared.ml.vision.detector.CurrencyDetector;

public class CurrencyDetector_LifecycleAdapter implements GeneratedAdapter {
    public final CurrencyDetector detector;

    public CurrencyDetector_LifecycleAdapter(CurrencyDetector detector) {
        this.detector = detector;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // An any-event dispatch returns at once. Otherwise close runs directly when no logger is
        // passed, or only if the logger approves it; the logger uses this to skip a call that has
        // already been made.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("close", 1)) {
                detector.close();
            }
        }
    }
}
