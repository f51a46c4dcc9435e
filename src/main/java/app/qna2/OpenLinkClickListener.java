/*
 * Dialog list handler that opens the clicked link. The clicked index selects a string from links,
 * which is parsed as a URI and sent as a view intent.
 */
package app.qna2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class OpenLinkClickListener implements DialogInterface.OnClickListener {

    public final QNABoardDetailActivity activity;
    public final ArrayList links;

    public OpenLinkClickListener(QNABoardDetailActivity activity, ArrayList links) {
        this.activity = activity;
        this.links = links;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        // Each element must be a String or the cast fails. startActivity throws
        // ActivityNotFoundException if no app handles the URI.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) links.get(it))));
    }
}
