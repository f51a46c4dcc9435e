/*
 * Ignores the list it receives and asks the owning MoreAdapter to rebind every row, so the adapter
 * must get the new data itself.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * Refreshes the adapter whenever the observed list changes
 */
public final class ListObserver implements Observer<ArrayList<?>> {
    public final MoreAdapter owner;

    public ListObserver(MoreAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final ArrayList<?> homes) {
        owner.notifyDataSetChanged();
    }
}
