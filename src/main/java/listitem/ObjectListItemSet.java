package listitem;

import android.view.View;

import app.adapter.ItemClickListener;
import app.adapter.ObjectListAdapter;
import app.feature.UiAction;
import app.model.ObjectModel;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.object.ObjectActivity;

/**
 * The object list's taps (ObjectListAdapter). The star of a row adds the object to the favourites,
 * above the full list's header, or takes it out of them; a tap on the row chooses the object to
 * find, and the list closes with it (finishWithSelection, which also keeps the favourites).
 */
public final class ObjectListItemSet implements ItemClickListener {
    public final ObjectActivity activity;

    public ObjectListItemSet(ObjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ObjectListAdapter adapter = activity.adapter;
        ObjectModel item = (ObjectModel) adapter.filteredItems.get(position);
        if (view.getId() != R.id.ivFavourite) {
            activity.resultData = item.resourceId;
            activity.finishWithSelection();
            return;
        }
        if (item.isFavorite) {
            // The first equal entry is the favourite's row; removeItem clears the full list's star.
            adapter.removeItem(adapter.items.indexOf(item));
        } else {
            item.isFavorite = true;
            int header = adapter.items.indexOf(new ObjectModel(activity.getString(R.string.text_object_list), false, UiAction.FLASH, ""));
            adapter.items.add(header, new ObjectModel(item.resourceId, true, UiAction.VIDEO, item.title));
            adapter.headerPosition = header + 1;
        }
        adapter.filteredItems.clear();
        adapter.filteredItems.addAll(adapter.items);
        adapter.notifyDataSetChanged();
    }
}
