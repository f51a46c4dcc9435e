/*
 * Starts a drag of a ModeAdapter row the moment a finger goes down, without waiting for a long
 * press.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Recyclerview pressed touch listener
 */
public final class PressTouchListener implements View.OnTouchListener {
    public final ModeAdapter adapter;
    public final ModeAdapter.ModeViewHolder holder;

    public PressTouchListener(ModeAdapter adapter, ModeAdapter.ModeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                adapter.selectionHelper.startDrag(holder);
                break;
        }

        // Returning false leaves the touch unconsumed, so the view's own click and scroll handling
        // still run.
        return false;
    }
}
