/*
 * Carries out one of six UI actions picked by kind on an untyped target. The kinds are: schedule
 * camera setup on an executor, mark a MediaLoader pending, push an update through a StateUpdater,
 * invoke an Action, show a detection overlay, or reset voice capture state on a
 * FaceRegistrationActivity. Each case casts the target to its own type, so a mismatched kind
 * throws ClassCastException.
 */
package app.camera.capture;

import android.view.View;

import checks.Intrinsics;
import executor.ExecutorProvider;
import function.Action;
import player.SurfaceOutput;
import source.MediaLoader;
import state.StateUpdater;
import thumbnail.ThumbnailAdapter;
import version.Version;

import tuat.kr.sullivan.view.ui.object.ObjectActivity$DetectionCallback;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

public final class UiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                BaseActivity base = (BaseActivity) target;
                // Throws NullPointerException for a null activity, before any work is scheduled.
                base.getClass();
                // Only hands a CameraConfig of kind 0 to the provided executor; its work runs
                // there, not in this call.
                ExecutorProvider.getExecutor().execute(new CameraConfig(base, 0));
                return;

            case 1:
                ((MediaLoader) target).pending = true;
                return;

            case 2:
                ((StateUpdater) target).update(true);
                return;

            case 3:
                Action event = (Action) target;
                // Reading the static field forces SurfaceOutput's class initialization; the value
                // is unused.
                Version version = SurfaceOutput.version;
                Intrinsics.checkNotNullParameter(event, "$event");
                event.invoke();
                return;

            case 4:
                ((ObjectActivity$DetectionCallback) target).outer.binding.overlayView.setVisibility(View.VISIBLE);
                return;

            default:
                FaceRegistrationActivity registrationActivity = (FaceRegistrationActivity) target;
                // Nothing happens unless a voice capture is pending.
                if (registrationActivity.pendingVoiceCapture) {
                    ThumbnailAdapter adapter = registrationActivity.thumbnailAdapter;
                    // The index becomes the adapter's item count, for example 3 when three
                    // thumbnails exist, or 0 when there is no adapter.
                    registrationActivity.captureIndex = (adapter != null) ? adapter.getItemCount() : 0;
                    registrationActivity.showVoiceCaption(false);
                    registrationActivity.setVoiceHints(false);
                }
        }
    }
}
