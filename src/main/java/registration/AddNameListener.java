package registration;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/** The duplicate-name dialog's "add": the photos go to the person already registered under it. */
public final class AddNameListener implements DialogInterface.OnClickListener {
    public final FaceRegistrationActivity activity;
    public final String name;

    public AddNameListener(FaceRegistrationActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.uploadCapturedImages(name, true);
    }
}
