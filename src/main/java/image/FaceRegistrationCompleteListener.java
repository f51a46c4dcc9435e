/*
 * Task completion listener with two modes chosen by taskType. Mode 0 passes the ImageActivity, its
 * bitmap and the finished task on to ImageActivity.onFaceTaskDone. Any other mode finishes one
 * face-registration capture. It clears the activity's busy flags, then either keeps the captured
 * file or deletes it with an error toast, and advances the voice-guided capture sequence. In that
 * mode the task's own result is not read.
 */
package image;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;

import app.camera.capture.ActivityRunnable;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.image.ImageActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

import app.task.MultiActionTask;

public final class FaceRegistrationCompleteListener implements OnCompleteListener {
    public final Object target;
    public final int taskType;
    /**
     * A Bitmap for mode 0 and a File for other modes, cast to match.
     */
    public final Object extra;

    public FaceRegistrationCompleteListener(final int taskType, final Object target, final Object extra) {
        this.taskType = taskType;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onComplete(final Task t) {
        switch (taskType) {
            case 0: {
                ImageActivity.onFaceTaskDone((ImageActivity) target, (Bitmap) extra, t);
                break;
            }
            default: {
                final FaceRegistrationActivity.CaptureCallback callback = (FaceRegistrationActivity.CaptureCallback) target;
                final File file = (File) extra;

                final FaceRegistrationActivity activity = callback.outer;
                // Cleared before anything else, so a new capture can start on either branch.
                activity.isProcessing = false;
                activity.isCapturing = false;
                if (activity.isPickingGallery) {
                    // The file is kept only while isPickingGallery is set. At three or more kept
                    // images, voice hints are switched on.
                    activity.capturedImages.add(file);
                    if (activity.capturedImages.size() >= 3) {
                        activity.setVoiceHints(true);
                    }

                    activity.runOnUiThread(new ActivityRunnable(callback, 3));
                    if (!activity.pendingVoiceCapture) {

                    } else {
                        // The voice-guided run counts up to three. From captureIndex 0 it becomes
                        // 1 and shows the next caption. From 2 it becomes 3, ends the run and
                        // posts the closing message.
                        activity.captureIndex++;
                        if (activity.captureIndex < 3) {
                            activity.showVoiceCaption(false);
                        } else {
                            activity.pendingVoiceCapture = false;
                            String text = activity.getString(R.string.text_face_voice_end);
                            activity.runOnUiThread(new MultiActionTask(3, activity, text));
                        }
                    }
                } else {
                    // A rejected capture is deleted, and an active voice run re-shows the caption
                    // with true, presumably to retry the same step.
                    activity.showToast(R.string.error_face_count);
                    if (file != null) {
                        file.delete();
                    }
                    if (activity.pendingVoiceCapture) {
                        activity.showVoiceCaption(true);
                    }
                }
            }
        }
    }
}
