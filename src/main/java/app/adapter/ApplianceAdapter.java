/*
 * Shows a flat list of appliance section headers and their child rows, where expanding a header
 * inserts its children right after it in the same list. getItemViewType reads each item's type,
 * onCreateViewHolder inflates the section or child row for it, and onBindViewHolder binds the item
 * and wires its clicks. toggleSection changes the shared items list and sends range notifications,
 * so that opening one section closes any other open one. Child rows become selectable only when
 * the adapter was built selectable and a listener was set before they were bound.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.AbstractCardImageBinding;
import app.databinding.CardItemBaseBinding;
import android.view.LayoutInflater;
import app.model.NestedItem;

import tuat.kr.sullivan.R;

public final class ApplianceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values of NestedItem.type, returned directly as view types; an item of any other type gets a
     * child row but is left unbound, since the switch has no other case.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CHILD = 1;

    public final Context context;
    public final List<NestedItem> items;
    public ApplianceListener listener;
    /**
     * Set by the constructor; child rows get a click listener only while this is true.
     */
    public boolean selectable = false;

    public ApplianceAdapter(Context context, ArrayList<NestedItem> items, boolean selectable) {
        this.context = context;
        this.items = items;
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            NestedItem item = items.get(position);
            switch (item.type) {
                case TYPE_HEADER:
                    SectionViewHolder pViewHolder = (SectionViewHolder) holder;
                    pViewHolder.binding.setItem(item);
                    // The arrow turns 90 degrees while the section is open (checked) and back to 0
                    // when closed. It is set on every bind because a header holder can be reused
                    // for another section.
                    pViewHolder.binding.imageView.setRotation(item.checked ? 90f : 0f);
                    pViewHolder.binding.cardView.setOnClickListener(new ItemClickListener3(this, item));
                    pViewHolder.binding.executePendingBindings();
                    break;
                case TYPE_CHILD:
                    ChildViewHolder cViewHolder = (ChildViewHolder) holder;
                    cViewHolder.binding.setItem(item);
                    // Checked at bind time, so a listener assigned later only affects rows bound
                    // after that.
                    if (selectable && listener != null) {
                        cViewHolder.binding.cardView.setOnClickListener(new ApplianceSelectListener(this, item));
                    }
                    cViewHolder.binding.executePendingBindings();
                    break;
            }

        } catch (Exception ex) {
            ex.toString();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER gets the child layout.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_home_appliance_section_row, parent, false);
            return new SectionViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_home_appliance_child_row, parent, false);
            return new ChildViewHolder(view);
        }
    }

    /**
     * Collapsing removes as many rows after the header as it has children, so its children must
     * sit directly after it. Expanding first closes every open item, walking from the end so
     * removals never shift rows still to be visited. It then looks up the header's index again
     * because those removals may have moved it. Example: with [H0, H1, c1a, c1b, H2] and H1 open,
     * tapping H2 removes rows 2 and 3, finds H2 at 2 and inserts its children from 3.
     */
    public void toggleSection(NestedItem item) {
        try {
            boolean opened = item.checked;
            List<NestedItem> itemList = items;
            List<NestedItem> childs = item.children;
            if (opened) {
                int position = items.indexOf(item);
                item.checked = false;
                int size = childs.size();
                for (int i = 0; i < size; i++) {
                    itemList.remove(position + 1);
                }
                notifyItemRangeRemoved(position + 1, size);
            } else {
                for (int i = itemList.size() - 1; i >= 0; i--) {
                    NestedItem obj = itemList.get(i);
                    if (obj.checked) {
                        obj.checked = false;
                        int position = itemList.indexOf(obj);
                        int size = obj.children.size();
                        for (int j = 0; j < size; j++) {
                            itemList.remove(position + 1);
                        }
                        notifyItemRangeRemoved(position + 1, size);
                    }
                }

                int position = items.indexOf(item);
                item.checked = true;
                int index = position + 1;
                itemList.addAll(index, childs);
                notifyItemRangeInserted(index, childs.size());
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCardImageBinding binding;

        public SectionViewHolder(View view) {
            super(view);
            binding = (AbstractCardImageBinding) DataBindingUtil.bind(view);
            view.setTag(binding);
        }
    }

    public static final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBaseBinding binding;

        public ChildViewHolder(View view) {
            super(view);
            binding = (CardItemBaseBinding) DataBindingUtil.bind(view);
            view.setTag(binding);
        }
    }

    public interface ApplianceListener {

    }
}
