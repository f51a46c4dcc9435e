/*
 * Loads new text into both reading layouts. The whole string goes to the content text view and its
 * lines go to the page adapter. Then the row selection and current page index are reset to -1 and
 * the line list returns to the top.
 */
package app.readdetail;

import android.widget.TextView;

import app.adapter.PdfPageAdapter;

import java.util.Arrays;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class SetContentText implements Runnable {
    public final ReadDetailActivity activity;
    public final String text;

    public SetContentText(ReadDetailActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        ReadDetailActivity activity = this.activity;
        TextView view = activity.binding.contentText;
        String text = this.text;
        view.setText(text);
        // split drops trailing empty lines, so "a\nb\n" gives two rows, while empty text gives one
        // empty row.
        String[] lines = text.split(System.lineSeparator());
        String.format("size: %d", Integer.valueOf(lines.length));
        PdfPageAdapter adapter = activity.pageAdapter;
        adapter.items = Arrays.asList(lines);
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
        activity.currentPageIndex = -1;
        activity.binding.lineList.scrollToPosition(0);
    }
}
