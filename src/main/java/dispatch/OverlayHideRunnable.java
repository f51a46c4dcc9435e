package dispatch;

import android.view.View;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

/**
 * Run when the notes screen's voice overlay hides: the voice button shows again.
 */
public final class OverlayHideRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayHideRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((NoteActivity) target).binding.btnVoice.setVisibility(View.VISIBLE);
    }
}
