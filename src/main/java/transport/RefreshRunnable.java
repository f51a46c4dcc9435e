package transport;

import app.notedetail.NoteDetailFragment;
import tuat.kr.sullivan.view.ui.note.NoteActivity;

/**
 * Redraws a screen part on the UI thread, picked by kind. Kind 1 is a note's player: play is
 * offered unless the note is being read (play state 2), pause only while it is, and stop unless
 * the player is at rest (play state 1).
 */
public final class RefreshRunnable implements Runnable {

    public final NoteDetailFragment fragment;

    public final int kind;

    public RefreshRunnable(NoteDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // Skipped once the fragment has left its activity or lost its views.
                if (fragment.activity == null || fragment.binding2 == null) {
                    return;
                }
                int playState = ((NoteActivity) fragment.activity).playState;
                fragment.binding2.imageView2.setEnabled(playState != 2);
                fragment.binding2.imageView1.setEnabled(playState == 2);
                fragment.binding2.imageView3.setEnabled(playState != 1);
                break;
            default:
                break;
        }
    }
}
