/*
 * OK button of the name dialog in FaceRegistrationActivity; it passes the typed text on.
 */
package registration;

import android.content.DialogInterface;
import android.widget.EditText;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/** The name dialog's OK: registers the photos under the name typed. */
public final class NameInputListener implements DialogInterface.OnClickListener {
    public final FaceRegistrationActivity activity;
    public final EditText editText;

    public NameInputListener(FaceRegistrationActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Leading and trailing spaces are removed first. An empty or all-space entry arrives at
        // registerFaceName as an empty string, since nothing is checked here.
        activity.registerFaceName(editText.getText().toString().trim());
    }
}
