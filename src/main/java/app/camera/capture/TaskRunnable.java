/*
 * Carries out one of four actions picked by kind on an untyped target. Kind 0 runs a
 * BaseActivity.Task. Kind 1 lets an unreleased MediaLoader continue through its callback. Kind 2
 * reports an internal device error, "Invalid Source ID", on a SurfaceOutput. Any other kind
 * refreshes a FaceRegistrationActivity's thumbnail adapter.
 */
package app.camera.capture;

import checks.Intrinsics;
import media.MediaError;
import player.SurfaceOutput;
import source.Loadable;
import source.MediaLoader;
import version.Version;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((BaseActivity.Task) target).execute();
                return;

            case 1:
                MediaLoader session = (MediaLoader) target;
                // A released loader is skipped, so its callback is not called.
                if (!session.released) {
                    Loadable.Callback listener = session.callback;
                    // A null callback throws NullPointerException here, before onContinue.
                    listener.getClass();
                    listener.onContinue(session);
                }
                return;

            case 2:
                SurfaceOutput output = (SurfaceOutput) target;
                // Reading the static field only forces SurfaceOutput's class initialization; the
                // value is unused.
                Version version = SurfaceOutput.version;
                Intrinsics.checkNotNullParameter(output, "this$0");
                output.reportError(MediaError.MEDIA_ERROR_INTERNAL_DEVICE_ERROR, "Invalid Source ID");
                return;

            default:
                ((FaceRegistrationActivity) target).thumbnailAdapter.refresh();
        }
    }
}
