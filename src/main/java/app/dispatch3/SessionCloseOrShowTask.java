package app.dispatch3;

import android.hardware.camera2.CameraCaptureSession;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Runs one of two actions chosen by kind: 0 closes the capture session in target, and any other
 * value shows the PDF viewer's voice button again when its voice overlay hides.
 */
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
                // CameraX's capture session (its internals stay out of the build): the platform's
                // session is closed.
                ((CameraCaptureSession) target).close();
                return;
            default:
                ((PdfViewerActivity) target).binding.voiceButton.setVisibility(0);
                return;

        }
    }
}
