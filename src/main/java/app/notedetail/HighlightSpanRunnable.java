/*
 * Highlights the range start to end of the fragment's displayed note text and stores start in the
 * NoteActivity's resumeOffset.
 */
package app.notedetail;

import android.text.Spannable;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class HighlightSpanRunnable implements Runnable {
    public final int start, end;
    public final NoteDetailFragment fragment;

    public HighlightSpanRunnable(NoteDetailFragment fragment, int start, int end) {
        this.fragment = fragment;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        try {
            ((NoteActivity) fragment.activity).resumeOffset = start;
            // Reusing the single highlightSpan moves an earlier highlight instead of adding a
            // second one, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // unhighlighted.
            fragment.contentSpannable.setSpan(fragment.highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.toString();
        }
    }
}
