package solroria;

import android.content.DialogInterface;
import android.net.Uri;

import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Only closes the dialog; the pending image stays unchanged.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = SolroRiaCreateActivity.pendingImageUri;
        dialog.dismiss();
    }
}
