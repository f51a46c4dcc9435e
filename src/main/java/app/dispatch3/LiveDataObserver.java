package app.dispatch3;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

/**
 * Chosen by kind: 0 forwards the value to the source observer. Any other value toggles the note
 * list against its empty view.
 */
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
                final NoteActivity notice = (NoteActivity) target;

                List list = (List) obj;
                boolean z = false;
                // A null list is treated as empty, so the empty view is shown.
                if (list != null) {
                    int i = NoteActivity.NO_ERROR_CODE;
                    notice.getClass();
                    z = list.size() > 0;
                }

                // Exactly one of the two views is visible.
                notice.binding.recyclerView.setVisibility(z ? View.VISIBLE : View.GONE);
                notice.binding.tvTitle.setVisibility(z ? View.GONE : View.VISIBLE);

        }
    }
}
