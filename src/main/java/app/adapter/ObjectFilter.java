/*
 * Filters an ObjectListAdapter's full list by title to meet its Filterable contract. Following the
 * Filter contract, performFiltering runs on a worker thread and publishResults on the UI thread.
 * performFiltering keeps the items whose title contains the query, ignoring case, and an empty
 * query returns the full list itself. publishResults copies the result into the adapter's
 * filteredItems and redraws.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.model.ObjectModel;

public final class ObjectFilter extends Filter {
    public final ObjectListAdapter adapter;

    public ObjectFilter(ObjectListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        List filteredList;
        String filterPattern = charSequence.toString();
        ItemClickListener listener = ObjectListAdapter.listener;
        ArrayList<ObjectModel> aList = new ArrayList<>();
        if (TextUtils.isEmpty(filterPattern)) {
            // The full list is returned as is, not copied. publishResults copies it into
            // filteredItems, so the two adapter lists stay separate objects.
            filteredList = this.adapter.items;
        } else {
            aList = new ArrayList<>();
            this.adapter.items.size();
            for (ObjectModel object : this.adapter.items) {
                String lowerCaseTitle = object.title.toLowerCase();
                String lowerCasePattern = filterPattern.toLowerCase();
                // Example: the query "CUP" keeps an item titled "Coffee cup", because both sides
                // are lowercased first.
                if (lowerCaseTitle.contains(lowerCasePattern)) {
                    aList.add(object);
                }
            }
            List filteredList2 = aList;
            filteredList = filteredList2;
        }
        Filter.FilterResults fResults = new Filter.FilterResults();
        fResults.values = filteredList;
        final int i1 = filteredList.size();
        ItemClickListener listener1 = ObjectListAdapter.listener;
        return fResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults results) {
        ArrayList filteredList = (ArrayList) results.values;
        final int i = filteredList.size();
        ItemClickListener listener = ObjectListAdapter.listener;
        // Clearing then adding keeps the same filteredItems object that the adapter reads from.
        this.adapter.filteredItems.clear();
        this.adapter.filteredItems.addAll(filteredList);
        this.adapter.notifyDataSetChanged();
    }
}
