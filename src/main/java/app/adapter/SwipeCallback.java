package app.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.model.ModeModel;

import tuat.kr.sullivan.R;

/**
 * Drags the mode editor's rows up and down (ItemTouchHelper): a row dropped on another takes its
 * place, and the adapter's listener is told the mode's new position (counted from 1). Rows are not
 * swiped away.
 */
public final class SwipeCallback extends ItemTouchHelper.Callback {

    public final ModeAdapter callback;

    public SwipeCallback(ModeAdapter callback) {
        this.callback = callback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        if (callback.modes == null || fromPosition < 0 || toPosition < 0) {
            return false;
        }
        ModeModel mode = callback.modes.get(fromPosition);
        Collections.swap(callback.modes, fromPosition, toPosition);
        callback.notifyItemMoved(fromPosition, toPosition);
        ((tuat.kr.sullivan.view.ui.settings.mode.ModeActivity.ModeListener) callback.listener)
                .onItemClick(R.string.text_mode_moved, toPosition + 1, mode.title);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
