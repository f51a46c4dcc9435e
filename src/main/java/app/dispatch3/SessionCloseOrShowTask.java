/*
 * Runs one of two jobs chosen by `kind`: kind 0 closes a capture session, and any other kind makes
 * a PDF viewer's overlay visible.
 */
package app.dispatch3;

import android.view.View;

import app.util.Checks;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity$ViewCallback;

public final class SessionCloseOrShowTask implements Runnable {
    public final int kind;
    public final Object target;

    public SessionCloseOrShowTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final CaptureSessionImpl session = (CaptureSessionImpl) target;
                session.debugLog("Session call super.close()");
                // The session must have been opened through openCaptureSession, otherwise
                // `sessionCompat` is null and this check fails before anything is closed.
                Checks.checkNotNull(session.sessionCompat, "Need to call openCaptureSession before using this API.");
                CaptureSessionRepository repository = session.repository;
                // The session is recorded as closing in the repository, under its lock, before the
                // underlying close is issued.
                synchronized (repository.lock) {
                    repository.closingSessions.add(session);
                }
                session.sessionCompat.impl.session.close();
                // After the close call, a CloseNotifyTask is queued on the session's executor
                // rather than run inline.
                session.executor.execute(new CloseNotifyTask(session));
                return;
            default:
                ((PdfViewerActivity$ViewCallback) target).this$0.binding.overlayView.setVisibility(View.VISIBLE);
                return;

        }
    }
}
