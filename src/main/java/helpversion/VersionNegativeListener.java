package helpversion;

import android.content.DialogInterface;

/**
 * The no button of a dialog; type picks the dialog. Type 0 is the update question of the version
 * page of help: the dialog closes and nothing else happens.
 */
public final class VersionNegativeListener implements DialogInterface.OnClickListener {
    public final int type;

    public VersionNegativeListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
