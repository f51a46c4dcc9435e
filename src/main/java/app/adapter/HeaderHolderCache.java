/*
 * Keeps the pinned header's view holder for reuse; cachedPosition holds that holder's view type,
 * and -1 means none has been created yet.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderHolderCache {
    public final RecyclerView recyclerView;
    public RecyclerView.ViewHolder cachedHolder;
    public int cachedPosition;

    public HeaderHolderCache(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        cachedPosition = -1;
    }

}
