package capture;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * Runs when the face check of a picked picture is done. Kind 3: the camera registration adds the
 * picture to its photos when a face was found in it (GalleryFaceListener), else says none was.
 */
public final class FileCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final File file;

    public FileCompleteListener(int kind, Object target, File file) {
        this.kind = kind;
        this.target = target;
        this.file = file;
    }

    @Override
    public void onComplete(Task task) {
        FaceRegistrationActivity activity = (FaceRegistrationActivity) target;
        activity.runOnUiThread(() -> {
            if (!activity.mIsGalleryMode) {
                activity.showMessage(R.string.text_face_not_found);
            } else if (activity.mImageFiles.size() > 2) {
                activity.showMessage(activity.getString(R.string.text_face_registration_maximum, 3));
            } else {
                activity.mImageFiles.add(file);
                activity.mAdapter.notifyItemInserted(activity.mImageFiles.size() - 1);
                activity.showMessage(activity.getString(R.string.text_face_captured, activity.mImageFiles.size()));
            }
        });
    }
}
