package feedback;

import app.viewdelegate.CameraFragment;

/**
 * Kind 1: the capture's feedback ends when the sound is off, so the buzz that stands for it stops.
 */
public final class SoundStopRunnable implements Runnable {
    public final CameraFragment fragment;
    public final int kind;

    public SoundStopRunnable(CameraFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.vibrator.cancel();
    }
}
