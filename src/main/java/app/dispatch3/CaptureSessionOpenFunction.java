/*
 * Opens a camera capture session as an async step once the previous future completes. It may first
 * close every session in the repository. Then, under the session lock, it either fails at once
 * because the opener is disabled, or it registers the session as creating and starts the open
 * through an OpenSessionResolver. In that case it attaches an OpenSessionCallback to the resulting
 * future and hands the caller a wrapper from FutureUtils.nonCancelling.
 */
package app.dispatch3;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.compat.DeviceWrapper;
import app.executors.InlineExecutor;
import app.futures.Completer;
import app.futures.ops.AsyncTransform;
import app.futures.ops.FutureUtils;
import app.futures.ops.ImmediateFutures;
import app.session.SessionSettings;
import app.threading.ExecutorProvider;

public final class CaptureSessionOpenFunction implements AsyncTransform {

    public final List outputs;
    public final CaptureSessionImpl opener;
    public final CameraDevice device;
    public final SessionSettings config;

    public CaptureSessionOpenFunction(CaptureSessionImpl session, CameraDevice cameraDevice, SessionSettings sessionConfig, List list) {
        this.opener = session;
        this.device = cameraDevice;
        this.config = sessionConfig;
        this.outputs = list;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        final CaptureSessionImpl session = opener;
        CameraDevice cameraDevice = device;
        SessionSettings sessionConfig = config;
        List list = outputs;
        List list2 = (List) obj;
        // When this quirk is enabled, all sessions known to the repository are closed before the
        // new one is opened.
        if (session.closeSessionsQuirk.enabled) {
            for (CaptureSession captureSession : (ArrayList<CaptureSession>) session.repository.getSessions()) {
                captureSession.close();
            }
        }
        session.debugLog("start openCaptureSession");
        // Holding `session.lock` makes the disabled check, the repository registration and the
        // storing of `openFuture` a single step for other code that takes the same lock.
        synchronized (session.lock) {
            ListenableFuture future;
            if (session.openerDisabled) {
                // A disabled opener yields a failed future carrying CancellationException and
                // leaves the repository untouched.
                future = new ImmediateFutures.Failed<>(new CancellationException("Opener is disabled"));
            } else {
                session.repository.onSessionCreating(session);
                Handler handler = session.handler;
                DeviceWrapper deviceWrapper = new DeviceWrapper(cameraDevice, handler);
                // The resolver runs the actual open on the device, which is wrapped with the
                // session's handler so camera callbacks arrive on that handler.
                Completer.CompleterFuture openFuture = Completer.getFuture(new OpenSessionResolver(session, list, deviceWrapper, sessionConfig));
                session.openFuture = openFuture;
                OpenSessionCallback openSessionCallback = new OpenSessionCallback(session);
                InlineExecutor executor = ExecutorProvider.inline();
                // With the inline executor, the callback runs on whichever thread completes the
                // open future.
                openFuture.addListener(new FutureUtils.CallbackListener<>(openFuture, openSessionCallback), executor);
                future = FutureUtils.nonCancelling(session.openFuture);
            }
            return future;
        }
    }
}
