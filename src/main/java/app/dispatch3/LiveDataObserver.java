/*
 * Observes LiveData with one of two behaviours chosen by `kind`. Kind 0 forwards each value to a
 * wrapped observer; any other kind switches a note screen between its list and its title view
 * depending on whether the note list has entries.
 */
package app.dispatch3;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class LiveDataObserver implements Observer {

    public final Object target;
    public final int kind;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ((Observer) target).onChanged(obj);
                return;
            default:
                final NoteActivity noteActivity = (NoteActivity) target;

                List list = (List) obj;
                boolean hasNotes = false;
                // A null list counts as empty, so the list is hidden and the title is shown.
                if (list != null) {
                    int i = NoteActivity.NO_ERROR_CODE;
                    noteActivity.getClass();
                    hasNotes = list.size() > 0;
                }

                // Exactly one of the two views is visible.
                noteActivity.binding.recyclerView.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
                noteActivity.binding.tvTitle.setVisibility(hasNotes ? View.GONE : View.VISIBLE);

        }
    }
}
