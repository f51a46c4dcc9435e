package analysis;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.face.Face;

import java.util.List;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/** A picture picked for the camera registration may be used when a face is found in it. */
public final class GalleryFaceListener implements OnSuccessListener<List<Face>> {
    public final FaceRegistrationActivity activity;

    public GalleryFaceListener(FaceRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Face> faces) {
        activity.mIsGalleryMode = faces != null && !faces.isEmpty();
    }
}
