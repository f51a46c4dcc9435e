package app.callbacks;

import android.content.DialogInterface;

import app.ui.BaseActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * Type 0 expects a MainActivity (its result item's load task is in no file; nothing builds type 0);
 * any other type expects a FaceRegistrationActivity and a String. A mismatch throws
 * ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final Object params;
    private final int type;
    private final BaseActivity activity;

    public DialogClickListener(BaseActivity activity, Object params, int type) {
        this.type = type;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        BaseActivity a = this.activity;
        switch (this.type) {
            case 0:
                MainActivity mainAct = (MainActivity) a;
                Object p = this.params;
                break;
            default:
                FaceRegistrationActivity faceAct = (FaceRegistrationActivity) a;
                faceAct.uploadCapturedImages((String) this.params, false);
                break;
        }
    }
}
