/*
 * Shows ListModel menu entries as data-bound rows and reports taps to a listener, optionally
 * marking which entries are selected. Each bind first sets the item and adjusts the row's spoken
 * click action. Only when showSelection is true does it then set a selected or not-selected
 * description and show the arrow image for selected rows alone. The holder sends taps on the root
 * layout to the static clickListener, which each new adapter replaces, and getItem looks up the
 * entry behind a clicked position.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.ArrowItemBindingBase;
import app.model.ListModel;

import tuat.kr.sullivan.R;

public final class HelpMenuAdapter3 extends RecyclerView.Adapter<HelpMenuAdapter3.HelpMenuHolder> {

    public final Context context;
    public final List<ListModel> items;
    public static ItemClickListener clickListener;
    /**
     * Fixed for the adapter's life; when false, the arrow image and the text's description are
     * left as the layout and binding set them.
     */
    public final boolean showSelection;

    public HelpMenuAdapter3(final Context context, final ArrayList<ListModel> items, final boolean showSelection, final ItemClickListener listener) {
        super();

        this.context = context;
        this.items = items;
        this.showSelection = showSelection;
        clickListener = listener;
    }

    @Override
    public final int getItemCount() {
        return (items != null ? items.size() : 0);
    }

    @Override
    public final HelpMenuHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final Object object = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_help_menu, parent, false);
        return new HelpMenuHolder((View)object);
    }


    @Override
    public final void onBindViewHolder(final HelpMenuHolder holder, final int position) {

        ArrowItemBindingBase baseBinding;
        ListModel model;
        String description;

        try {

            model = items.get(position);
            baseBinding = holder.binding;

            baseBinding.setItem(model);
            description = model.description;
            if (!TextUtils.isEmpty(description)) {

                // With a description, the row's click action is announced with that text as its
                // label; the null command leaves the row's own click listener to handle the
                // action.
                ViewCompat.replaceAccessibilityAction(baseBinding.rootLayout, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, description, null);
            } else {
                // Rows are recycled, so an item without a description removes the custom label;
                // otherwise a label from an earlier item would stay on this row.
                ViewCompat.removeAccessibilityAction(baseBinding.rootLayout, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.getId());
            }

        } catch (Exception e) {

            e.toString();
            // Returning here stops the second block from using model and baseBinding when they
            // were never set.
            return;
        }

        try {
            if (showSelection) {

                final boolean isSelected = model.isSelected;
                // The spoken text comes from a format resource filled with the entry's message and
                // the word for selected or not selected.
                final CharSequence selectedText = context.getString(R.string.text_selected_content, model.message, context.getString((isSelected ? R.string.text_selected : R.string.text_not_selected)));
                baseBinding.dateText.setContentDescription(selectedText);

                final ImageView imageView = baseBinding.arrowImage;
                // Only selected rows show the arrow; on an unselected row the image is gone and
                // takes no space.
                imageView.setVisibility((!isSelected ? (View.GONE) : (View.VISIBLE)));
                imageView.setImageResource((isSelected ? (2131231211) : (2131231075)));
            }

            baseBinding.executePendingBindings();
        } catch (Exception e) {

            e.toString();
        }
    }

    public final ListModel getItem(final int position) {

        // Gives null for a missing list or for a position at or past the end, e.g. position 3 of a
        // three-item list.
        return (items == null || position >= items.size() ? null : items.get(position));
    }

    public static final class HelpMenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ArrowItemBindingBase binding;

        public HelpMenuHolder(View itemView) {
            super(itemView);

            binding = (ArrowItemBindingBase) DataBindingUtil.bind(itemView);
            itemView.setTag(binding);
            binding.rootLayout.setOnClickListener(this);

            HelpMenuDelegate delegate = new HelpMenuDelegate();
            binding.dateText.setAccessibilityDelegate(delegate);
        }

        @Override
        public void onClick(View v) {

            // Passes the row's current adapter position, which can be RecyclerView.NO_POSITION
            // (-1) while the row is being removed.
            clickListener.onItemClick(v, getAdapterPosition());
        }

        private static final class HelpMenuDelegate extends View.AccessibilityDelegate {

            protected HelpMenuDelegate() {
                super();
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                info.setClassName(Button.class.getName());
            }
        }
    }
}
