package runner;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

/**
 * A step run on the UI thread of a screen once it is set up, picked by kind. Kind 3 is the notes
 * screen: its title and menu follow the (still empty) selection of the new list.
 */
public final class SetupRunnable implements Runnable {

    public final NoteActivity activity;

    public final int kind;

    public SetupRunnable(NoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                activity.updateTitle();
                break;
            default:
                break;
        }
    }
}
