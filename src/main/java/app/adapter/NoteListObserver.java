/*
 * Rebinds every row of NoteSelectAdapter whenever the observed list changes. The new list itself
 * is ignored.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class NoteListObserver implements Observer<List<?>> {
    public final NoteSelectAdapter adapter;

    public NoteListObserver(NoteSelectAdapter noteSelectAdapter) {
        this.adapter = noteSelectAdapter;
    }

    @Override
    public final void onChanged(List<?> list) {
        this.adapter.notifyDataSetChanged();
    }
}
