/*
 * Text watcher on the question title field of QNABoardCreateActivity; after each change it
 * enforces the length cap and updates the counter.
 */
package qnacreate;

import android.text.Editable;
import android.text.TextWatcher;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * Keeps the title at most 40 characters, cutting what goes past, and shows its length of 40.
 */
public final class TitleTextWatcher implements TextWatcher {
    public static final int MAX_LENGTH = 40;

    public final QNABoardCreateActivity activity;

    public TitleTextWatcher(QNABoardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Deleting from the Editable here makes Android call this watcher again. The second pass
        // finds exactly 40 characters and only refreshes the counter. A paste that reaches 45
        // characters keeps the first 40.
        if (s.length() > MAX_LENGTH) {
            s.delete(MAX_LENGTH, s.length());
        }
        // The format is given the current and the maximum length, for example 12 and 40.
        activity.binding.countView.setText(activity.getString(R.string.text_menu_pdf_pages, s.length(), MAX_LENGTH));
    }
}
