package helpversion;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;
import tuat.kr.sullivan.view.ui.help.version.HelpVersionFragment;

/**
 * The yes button of a dialog; type picks the dialog, and target must match it. Type 0 is the
 * update question of the version page of help (HelpVersionFragment): the app's store page opens.
 * Type 1 is the camera registration's cancel (FaceRegistrationActivity).
 */
public final class VersionPositiveListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public VersionPositiveListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                HelpVersionFragment fragment = (HelpVersionFragment) target;
                String packageName = fragment.requireContext().getPackageName();
                // The store app when there is one, else the store's web page.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            }
            case 1:
                // The camera registration's cancel: its photos are deleted and it closes.
                ((FaceRegistrationActivity) target).finishWithCleanup();
                break;
            default:
                break;
        }
    }
}
