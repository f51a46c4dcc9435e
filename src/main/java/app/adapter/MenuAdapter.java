/*
 * Binds ListModel entries to menu rows through data binding and reports taps to an
 * ItemClickListener with the tapped row's adapter position. Each bind also sets the row
 * container's accessibility delegate from the item's description, and each holder marks its text
 * view as a button for screen readers.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.AbstractCommentBinding;
import android.view.LayoutInflater;
import app.model.ListModel;

import tuat.kr.sullivan.R;

public final class MenuAdapter extends RecyclerView.Adapter {
    public final List<ListModel> items;
    /**
     * Static, so constructing another MenuAdapter replaces the listener that every existing
     * MenuViewHolder calls.
     */
    public static ItemClickListener listener;

    public MenuAdapter(ArrayList<ListModel> items, ItemClickListener itemClickListener) {
        this.items = items;
        listener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder itemHolder = (MenuViewHolder) holder;

        try {
            ListModel item = items.get(position);
            itemHolder.binding.setComment(item);

            if (!TextUtils.isEmpty(item.description)) {
                // A non-empty description becomes the spoken label of the container's click
                // action.
                itemHolder.binding.llContainer.setAccessibilityDelegate(new LabelDelegate(item.description));
            } else {
                // Clearing the delegate matters because views are recycled: without it a row with
                // no description would keep the label of the item it showed before.
                itemHolder.binding.llContainer.setAccessibilityDelegate(null);
            }
            itemHolder.binding.executePendingBindings();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_incheon_airport_menu_row, parent, false);
        return new MenuViewHolder(v);
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AbstractCommentBinding binding;

        public MenuViewHolder(final View itemView) {
            super(itemView);

            binding = (AbstractCommentBinding) DataBindingUtil.bind(itemView);

            itemView.setTag(binding);
            // Taps are taken on llContainer, not on the whole item view.
            binding.llContainer.setOnClickListener(this);

            final MenuButtonDelegate delegate = new MenuButtonDelegate();
            binding.tvText.setAccessibilityDelegate(delegate);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is not yet
            // laid out, and the listener receives that value as it is.
            listener.onItemClick(v, getAdapterPosition());
        }

        public static final class MenuButtonDelegate extends View.AccessibilityDelegate {
            public MenuButtonDelegate() { }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Makes accessibility services announce the row text as a button.
                info.setClassName(Button.class.getName());
            }
        }
    }

    public static final class LabelDelegate extends View.AccessibilityDelegate {
        public final String label;

        public LabelDelegate(final String label) {
            this.label = label;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            final AccessibilityNodeInfo.AccessibilityAction action =
                    new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, label);
            info.addAction(action);
        }
    }
}
