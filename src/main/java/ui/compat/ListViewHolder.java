/*
 * Passes a ListView to BaseListViewHolder and also keeps it as a typed final field.
 */
package ui.compat;

import android.widget.ListView;

public final class ListViewHolder extends BaseListViewHolder {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
