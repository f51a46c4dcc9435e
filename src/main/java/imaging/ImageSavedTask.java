package imaging;

import java.io.File;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * Runs on the main thread once a photo is written. Kind 2: the camera registration adds the photo
 * to its list and thumbnails, frees the capture button and says how many photos it has.
 */
public final class ImageSavedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final File file;

    public ImageSavedTask(int kind, Object target, File file) {
        this.kind = kind;
        this.target = target;
        this.file = file;
    }

    @Override
    public void run() {
        FaceRegistrationActivity activity = (FaceRegistrationActivity) target;
        activity.mImageFiles.add(file);
        activity.mAdapter.notifyItemInserted(activity.mImageFiles.size() - 1);
        activity.mBinding.thumbnailList.scrollToPosition(activity.mImageFiles.size() - 1);
        activity.mIsPending = false;
        activity.mIsCaptured = false;
        activity.showMessage(activity.getString(R.string.text_face_captured, activity.mImageFiles.size()));
    }
}
