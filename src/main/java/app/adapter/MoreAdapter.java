/*
 * Shows menu entries held in a LiveData list. The constructor registers a ListObserver on that
 * LiveData, bound to the given lifecycle owner. Bind and count read the LiveData's current value
 * each time, so rows follow whatever list it holds. Each row binds its MenuModel, sets the icon
 * resource, and applies a shared tint except for two detect types. Clicks go to a static listener,
 * which is checked for null.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import app.databinding.ListItemBindingBase;

import app.model.MenuModel;

import tuat.kr.sullivan.R;

public final class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder> {
    /**
     * Static and overwritten by every constructor; it may be null, which onClick tolerates.
     */
    public static ItemClickListener clickListener;
    public final Context context;
    public final LiveData<ArrayList<MenuModel>> itemsData;

    public static final class MoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ListItemBindingBase binding;

        public MoreViewHolder(View view) {
            super(view);
            this.binding = (ListItemBindingBase) DataBindingUtil.bind(view);
            view.setTag(this.binding);
            this.binding.rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ItemClickListener itemClickListener = MoreAdapter.clickListener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public MoreAdapter(LifecycleOwner lifecycleOwner, Context context2, MutableLiveData<ArrayList<MenuModel>> liveData, ItemClickListener itemClickListener) {
        this.context = context2;
        this.itemsData = liveData;
        clickListener = itemClickListener;
        liveData.observe(lifecycleOwner, new ListObserver(this));
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_more_row, viewGroup, false);
        return new MoreViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MoreViewHolder moreViewHolder, int i) {
        try {
            // A null LiveData value or an out-of-range index throws here, and the catch below
            // leaves the row as it was.
            MenuModel menuModel = this.itemsData.getValue().get(i);
            ListItemBindingBase a = moreViewHolder.binding;
            a.setItemModel(menuModel);
            a.imageView.setImageResource(menuModel.resourceId);
            int ordinal = menuModel.detectType.ordinal();
            // these two detect types keep the icon's own colours
            if (ordinal != 29 && ordinal != 30) {
                a.imageView.setImageTintList(ContextCompat.getColorStateList(this.context, R.color.colorIconTint));
            } else {
                // Clears any tint left on a recycled holder.
                a.imageView.setImageTintList(null);
            }
            a.executePendingBindings();
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so it changes when items shift.
        return (long) i;
    }

    @Override
    public int getItemCount() {
        // A LiveData with no list yet yields zero rows.
        return this.itemsData.getValue() != null ? this.itemsData.getValue().size() : 0;
    }
}
