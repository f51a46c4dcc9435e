/*
 * Reacts to taps on the gallery pager items. A click on the caption, face or text area speaks that
 * field of the CaptureModel at the position through the activity's speakText. A long click copies
 * the same field to the system clipboard and then shows the copy-success toast. Views with other
 * ids do nothing. Exceptions are caught and swallowed, and the long-click path also logs them.
 */
package app.ui.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.adapter.ItemClickListener2;
import app.model.CaptureModel;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class GalleryItemListener implements ItemClickListener2 {

    /**
     * Also read by ClipChangedListener to reach the activity for its toast.
     */
    public final GalleryActivity activity;

    public GalleryItemListener(final GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        final GalleryActivity activity = this.activity;

        try {
            // The item is looked up by adapter position; the clicked view's id then picks which
            // field to speak.
            CaptureModel item = activity.pagerAdapter.getItem(position);

            switch (view.getId()) {
                case R.id.llCaption:
                    activity.speakText(item.caption, null);
                    break;
                case R.id.llFace:
                    activity.speakText(item.face, null);
                    break;
                case R.id.llText:
                    activity.speakText(item.text, null);
                default:
                    break;
            }
        }
        catch (Exception ex) {
            ex.toString();

            int level = GalleryActivity.logLevel;
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        final GalleryActivity activity = this.activity;

        try {
            CaptureModel item = activity.pagerAdapter.getItem(position);

            // Starts empty, so an unmatched view id leaves nothing to copy.
            String text = "";
            switch (view.getId()) {
                case R.id.llCaption:
                    text = item.caption;
                    break;
                case R.id.llFace:
                    text = item.face;
                    break;
                case R.id.llText:
                    text = item.text;
                default:
                    break;
            }

            // Null or empty fields are skipped, so nothing is copied and no toast appears.
            if (!TextUtils.isEmpty(text)) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // "text" is the clip label; the clip holds the chosen field as plain text.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                // The toast is shown by calling the listener directly rather than by registering
                // it with the clipboard.
                new ClipChangedListener(this).onPrimaryClipChanged();
            }
        }
        catch (Exception ex) {
            ex.toString();
            Log.e("GalleryItemListener", "Copy to clipboard failed", ex);

            int level = GalleryActivity.logLevel;
        }
    }
}
