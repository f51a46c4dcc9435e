package app.dispatch3;

import android.view.View;

import app.adapter.ItemClickListener;
import model.CheckableItemModel;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.note.NoteActivity;

/**
 * A tap on a list row, chosen by kind. Kind 1 is the notes list: a tap on a note opens it; a tap
 * on its check box is left to the box's own listener, which keeps the selection.
 */
public final class NoteSelectListener implements ItemClickListener {

    public final Object target;

    public final int kind;

    public NoteSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(View view, int position) {
        switch (kind) {
            case 1: {
                NoteActivity activity = (NoteActivity) target;
                if (view.getId() == R.id.cbSelect || activity.adapter == null || position < 0) {
                    return;
                }
                CheckableItemModel note = activity.adapter.notes.getValue().get(position);
                // In two panes the list stays beside the note, with the opened row highlighted.
                if (activity.isTablet) {
                    activity.adapter.selectedPosition = position;
                    activity.adapter.notifyDataSetChanged();
                }
                activity.openEditor(note.id, false);
                break;
            }
            default:
                break;
        }
    }
}
