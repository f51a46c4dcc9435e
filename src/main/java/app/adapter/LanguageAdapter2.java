/*
 * Shows a checkable list of languages in a RecyclerView with text search. updateLanguages fills
 * both the full list (allItems) and the shown list (filteredItems). The LanguageFilter from
 * getFilter builds a subset of allItems in performFiltering, and publishResults copies it into
 * filteredItems, which getItemCount and onBindViewHolder read. Tapping a row makes its item the
 * selectedItem and rebinds every row, so only the row equal to it is checked.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import app.databinding.CheckedItemBaseBinding;
import android.view.LayoutInflater;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.read.detail.LanguageListViewModel;

public final class LanguageAdapter2 extends RecyclerView.Adapter implements Filterable {
    public static final int FILTER_MODE_NONE = 0;
    /**
     * Source list for filtering; filteredItems holds what the list actually shows, and both are
     * final so the filter refills them in place.
     */
    public final ArrayList<LanguageListViewModel.Language> allItems;
    public final ArrayList<LanguageListViewModel.Language> filteredItems;
    public final Context context;
    /**
     * Compared with equals against each bound item; while it is null, binding sets no row's
     * checked state at all.
     */
    public LanguageListViewModel.Language selectedItem;

    public LanguageAdapter2(final Context context) {
        this.context = context;

        allItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        selectedItem = null;
    }

    /** Lists the languages to pick from, all shown, with the current one checked. */
    public final void updateLanguages(ArrayList<LanguageListViewModel.Language> languages, LanguageListViewModel.Language selected) {
        allItems.clear();
        allItems.addAll(languages);
        filteredItems.clear();
        filteredItems.addAll(languages);
        selectedItem = selected;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        LanguageAdapter2.LanguageViewHolder itemHolder =
                (LanguageAdapter2.LanguageViewHolder) holder;

        try {
            LanguageListViewModel.Language item = filteredItems.get(position);

            // Rows tagged "auto" get a localized label instead of the language's own toString
            // text.
            if (item.languageTag.equals("auto")) {
                itemHolder.binding.checkedItemView.setText(context.getString(R.string.text_translation_auto));
            } else {
                itemHolder.binding.checkedItemView.setText(item.toString());
            }

            if (selectedItem != null) {
                // Checked exactly when this row's item equals the selection; with two equal items
                // in the list, both rows would show checked.
                itemHolder.binding.checkedItemView.setChecked(selectedItem.equals(item));
            }

            // The item is stored on the row view so the click handler reads whatever item the
            // recycled view holds at click time, not one captured when the listener was made.
            itemHolder.binding.rootLayout.setTag(item);
            itemHolder.binding.rootLayout.setOnClickListener(view -> {
                selectedItem = (LanguageListViewModel.Language) view.getTag();
                // A full refresh is needed so the previously checked row is rebound and unchecked,
                // not just the tapped one.
                notifyDataSetChanged();
            });

            // Applies pending binding changes now, so the row is correct before RecyclerView
            // measures and draws it.
            itemHolder.binding.executePendingBindings();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_language_row, parent, false);
        return new LanguageAdapter2.LanguageViewHolder(v);
    }

    @Override
    public final Filter getFilter() { return new LanguageAdapter2.LanguageFilter(this); }

    public static final class LanguageFilter extends Filter {
        public final LanguageAdapter2 adapter;

        public LanguageFilter(final LanguageAdapter2 adapter) {
            this.adapter = adapter;
        }

        /**
         * Android runs this on a worker thread and publishResults on the UI thread, so it only
         * reads allItems and returns a new result.
         */
        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            final String query = constraint.toString();
            final int filterMode = LanguageAdapter2.FILTER_MODE_NONE;
            ArrayList<LanguageListViewModel.Language> filteredList = new ArrayList<>();

            // An empty or blank-free empty query keeps every language; publishResults copies the
            // items, so filteredItems never becomes the same object as allItems.
            if (TextUtils.isEmpty(query)) {
                filteredList = adapter.allItems;
            } else {
                filteredList = new ArrayList<>();

                int size = adapter.allItems.size();
                for (LanguageListViewModel.Language language : adapter.allItems) {
                    final String name = language.toString().toLowerCase();
                    // Case-insensitive substring match on the display text: query "KO" becomes
                    // "ko", and a language whose text is "Korean" becomes "korean", which contains
                    // it and is kept.
                    if (name.contains(query.toLowerCase())) {
                        filteredList.add(language);
                    }
                }
            }

            final FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;

            int n = filteredList.size();

            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<LanguageListViewModel.Language> filteredList =
                    (ArrayList<LanguageListViewModel.Language>) results.values;

            int n = filteredList.size();

            // Clear-and-copy keeps the same filteredItems instance that getItemCount and
            // onBindViewHolder read.
            adapter.filteredItems.clear();
            adapter.filteredItems.addAll(filteredList);
            adapter.notifyDataSetChanged();
        }
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final CheckedItemBaseBinding binding;

        public LanguageViewHolder(final View itemView) {
            super(itemView);
            // The row layout must be a data-binding layout whose generated class is
            // CheckedItemBaseBinding, or this cast fails.
            this.binding = (CheckedItemBaseBinding) DataBindingUtil.bind(itemView);

            itemView.setTag(binding);

            final LanguageButtonDelegate delegate = new LanguageButtonDelegate();
            binding.checkedItemView.setAccessibilityDelegate(delegate);
        }

        public static final class LanguageButtonDelegate extends View.AccessibilityDelegate {
            public LanguageButtonDelegate() { }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Reporting the class as Button makes accessibility services announce each
                // language row as a button.
                info.setClassName(Button.class.getName());
            }
        }
    }
}
