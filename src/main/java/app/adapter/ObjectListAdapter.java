/*
 * Displays a filterable list of ObjectModel entries. Entries whose functionType is UiAction.FLASH
 * are drawn as section headers, and the rest as labelled rows with a favourite icon. items holds
 * the full list and filteredItems the shown one: it starts as a copy, and ObjectFilter rebuilds
 * it. Binding and view types index filteredItems. headerPosition tracks the text_object_list
 * header, and removeItem uses it to find and toggle the matching favourite entry. Row and icon
 * taps go to a static listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import app.databinding.LabeledIconBindingBase;
import app.feature.UiAction;
import android.view.LayoutInflater;
import app.model.ObjectModel;
import listitem.ObjectListItemSet;

import tuat.kr.sullivan.R;

public class ObjectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final ArrayList<ObjectModel> items;
    public final ArrayList filteredItems;
    public static ItemClickListener listener;
    public final Context context;
    public int headerPosition;     // position of the text_object_list header

    public ObjectListAdapter(Context mContext, ArrayList objectList, ObjectListItemSet listener) {
        filteredItems = new ArrayList();
        headerPosition = -1;       // section index
        context = mContext;
        items = objectList;
        // Every item is shown until a filter is applied, and items must be non-null here.
        filteredItems.addAll(items);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }

    // FLASH entries are section headers
    @Override
    public final int getItemViewType(int position) {
        // Type 1 marks a header and 0 an ordinary row; onCreateViewHolder picks the layout from
        // this value.
        return (((ObjectModel) filteredItems.get(position)).functionType == UiAction.FLASH) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            try {
                if (viewType == 0) {
                    // Ordinary rows hide the favourite icon only for the find_all_items entry. The
                    // others show the on or off icon and tell screen readers whether it is
                    // selected.
                    ObjectModel item = (ObjectModel) filteredItems.get(position);
                    ((ObjectViewHolder) holder).binding.tvLabel.setText(item.title);
                    ((ObjectViewHolder) holder).binding.ivIcon.setVisibility(
                        item.resourceId.equals("find_all_items") ? View.GONE : View.VISIBLE);
                    ((ObjectViewHolder) holder).binding.ivIcon.setImageResource(
                        item.isFavorite ? R.drawable.ic_object_favorite_on : R.drawable.ic_object_favorite_off);
                    ((ObjectViewHolder) holder).binding.ivIcon.setAccessibilityDelegate(
                        new ObjectSelectedDelegate(item.isFavorite));
                } else {
                    ObjectHeaderViewHolder viewHolder = (ObjectHeaderViewHolder) holder;
                    ObjectModel item = (ObjectModel) filteredItems.get(position);
                    // Headers show their resourceId as the title, so a FLASH entry's resourceId
                    // holds display text.
                    viewHolder.title.setText(item.resourceId);
                    if (item.resourceId.equals(context.getString(R.string.text_object_list))) {
                        // Recorded when that header is bound, so removeItem can begin its search
                        // there.
                        headerPosition = holder.getAdapterPosition();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e1) {
            e1.getMessage();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_object_row, parent, false);
            return new ObjectViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_object_header, parent, false);
            return new ObjectHeaderViewHolder(view);
        }
    }

    @Override
    public final Filter getFilter() {
        return new ObjectFilter(this);
    }

    /**
     * position indexes items, the full list. If headerPosition is still unknown, it is found with
     * indexOf on a header model built like the stored one, which depends on ObjectModel.equals.
     * The scan then runs from the header to the end and flips the favourite flag of the first
     * entry equal to the removed one. After that, the entry at position is removed.
     */
    public final void removeItem(int position) {
        ArrayList<ObjectModel> entry = items;
        if (position < entry.size()) {
            ObjectModel selected = entry.get(position);
            if (headerPosition < 0) {
                headerPosition = entry.indexOf(new ObjectModel(context.getString(R.string.text_object_list), false, UiAction.FLASH, ""));
            }
            // Math.max keeps the scan at 0 when indexOf found no header and returned -1.
            for (int i = Math.max(headerPosition, 0); i < entry.size(); i++) {
                ObjectModel item = entry.get(i);
                if (item.equals(selected)) {
                    entry.get(i).isFavorite = !item.isFavorite;
                    break;
                }
            }
            entry.remove(position);
            notifyDataSetChanged();
            // Decremented only when the removed entry lay before the header.
            if (position < headerPosition) {
                // Example: with the header at 5, removing position 2 moves it to 4, while removing
                // position 7 leaves it at 5.
                headerPosition = headerPosition - 1;
            }
        }
    }

    public static final class ObjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LabeledIconBindingBase binding;

        public ObjectViewHolder(View view) {
            super(view);
            binding = (LabeledIconBindingBase) DataBindingUtil.bind(view);
            view.setTag(binding);

            binding.clRoot.setOnClickListener(this);
            binding.ivIcon.setOnClickListener(this);
        }

        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public final class ObjectHeaderViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView title;

        public ObjectHeaderViewHolder(View view) {
            super(view);
            // The header layout's title view is looked up once per holder.
            title = (AppCompatTextView) view.findViewById(R.id.tvSection);
        }
    }

    /**
     * Lets screen readers hear a row's favourite state: the default node info is kept and only its
     * selected flag is set from the value given at construction.
     */
    public static final class ObjectSelectedDelegate extends View.AccessibilityDelegate {
        public final boolean selected;

        public ObjectSelectedDelegate(boolean selected) {
            this.selected = selected;
        }

        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(view, info);

            info.setSelected(selected);
        }
    }
}
