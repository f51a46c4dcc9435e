/*
 * Tracks checked notes for NoteSelectAdapter. The checkbox tag holds an Integer key. Checking
 * stores it in checkedStates as true, and unchecking deletes it, so only checked keys remain. If a
 * callback is set, NoteActivity then updates its title.
 */
package app.adapter;

import android.widget.CompoundButton;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class NoteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NoteSelectAdapter adapter;

    public NoteCheckListener(NoteSelectAdapter noteSelectAdapter) {
        this.adapter = noteSelectAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NoteSelectAdapter noteSelectAdapter = this.adapter;
        Object tag = compoundButton.getTag();
        Integer num = (Integer) tag;
        if (z) {
            noteSelectAdapter.checkedStates.put(num.intValue(), true);
        } else {
            noteSelectAdapter.checkedStates.delete(num.intValue());
        }
        NoteSelectAdapter.NoteSelectCallback simpleItemListener = noteSelectAdapter.callback;
        if (simpleItemListener != null) {
            ((NoteActivity) simpleItemListener).updateTitle();
        }
    }
}
