/*
 * On a long press of a ModeAdapter row, hands that row's holder to the adapter's selectionHelper
 * to start dragging it.
 */
package app.adapter;

import android.view.View;

/**
 * Recyclerview long pressed listener
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final ModeAdapter adapter;
    public final ModeAdapter.ModeViewHolder holder;

    public LongPressListener(ModeAdapter adapter, ModeAdapter.ModeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.selectionHelper.startDrag(holder);
        // Returning true consumes the long press, so the view does not also perform a click.
        return true;
    }
}
