/*
 * Lists help menu entries (ListModel) in a RecyclerView and binds each row to its item through
 * data binding. A tap on a row's root layout reaches the listener that the constructor stores
 * statically, together with the row position. For screen readers, the row's click action is
 * relabelled with the item's description when it has one, and the row's date text is announced as
 * a button.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.databinding.DataBindingUtil;
import app.databinding.ArrowItemBindingBase;
import app.dispatch3.HelpMenuListener;
import android.view.LayoutInflater;
import app.model.ListModel;

import tuat.kr.sullivan.R;

public class HelpMenuAdapter2 extends RecyclerView.Adapter {

    /**
     * Static, so the most recently constructed adapter's listener receives taps from every
     * HelpMenuViewHolder.
     */
    public static ItemClickListener listener = null;
    public final List<ListModel> items;

    public HelpMenuAdapter2(ArrayList arrayList, HelpMenuListener menuListener) {
        items = arrayList;
        listener = menuListener;
    }

    public final int getItemCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpMenuViewHolder viewHolder = (HelpMenuViewHolder) holder;
        try {
            ListModel item = items.get(position);
            viewHolder.binding.setItem(item);
            // only when the item has a description
            if (!TextUtils.isEmpty(item.description)) {
                // Keeps the click action but gives it the item's description as its label, so
                // screen readers announce what a tap does.
                ViewCompat.replaceAccessibilityAction(viewHolder.binding.rootLayout, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    item.description, null);
            } else {
                // Holders are recycled, so a row without a description must drop the label it may
                // have kept from the item it showed before.
                ViewCompat.removeAccessibilityAction(viewHolder.binding.rootLayout,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.getId());
            }
            viewHolder.binding.executePendingBindings();
        } catch (Exception e) {
            e.toString();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_help_menu, parent, false);
        return new HelpMenuViewHolder(view);
    }

    public static final class HelpMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ArrowItemBindingBase binding;

        public HelpMenuViewHolder(View view) {
            super(view);
            binding = (ArrowItemBindingBase) DataBindingUtil.bind(view);
            view.setTag(binding);
            binding.rootLayout.setOnClickListener(this);
            // announce the date text as a button
            HelpMenuButtonRoleDelegate delegate = new HelpMenuButtonRoleDelegate();
            binding.dateText.setAccessibilityDelegate(delegate);
        }

        public void onClick(View view) {
            // getAdapterPosition is -1 for a row that is being removed, and the listener gets that
            // value unchanged.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
