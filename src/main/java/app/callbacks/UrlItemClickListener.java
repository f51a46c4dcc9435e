/*
 * Closes the QR result dialog and resumes the activity before it reads the clicked URL from the
 * adapter's items by index.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.adapter.QrResultAdapter;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Handles a click on a URL entry in the QR result dialog and opens the selected URL
 * with {@link android.content.Intent#ACTION_VIEW}.
 */
public final class UrlItemClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final QrResultAdapter urls;

    public UrlItemClickListener(MainActivity activity, QrResultAdapter adapter){
        this.activity = activity;
        this.urls = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        int a = MainActivity.DEFAULT_FLAGS;
        try {
            dialogInterface.dismiss();
            activity.resumeAfterDialog();
            // An empty list yields a null url instead of reading index 0. An index past the end
            // throws IndexOutOfBoundsException, which the catch absorbs after the dialog has
            // already been dismissed.
            String url = urls.items.isEmpty() ? null : urls.items.get(index);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
