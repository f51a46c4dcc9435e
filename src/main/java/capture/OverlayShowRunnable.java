package capture;

import android.view.View;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

/**
 * Run when the notes screen's voice overlay shows: the voice button hides under it.
 */
public final class OverlayShowRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayShowRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((NoteActivity) target).binding.btnVoice.setVisibility(View.GONE);
    }
}
