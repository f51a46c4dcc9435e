/*
 * Backs a RecyclerView list of bus stops. Each row is inflated from i_bus_stop_row and bound
 * through data binding to one BusStopData entry. A tap on the row's container sends the view and
 * the row position to the select listener given to the constructor. That listener is kept in a
 * static field shared by every view holder, so constructing another BusStopAdapter redirects the
 * clicks of rows already created.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import app.busstation.BusStopSelectListener;
import app.databinding.AbstractItemTextBinding;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.BusStopData;

public class BusStopAdapter extends RecyclerView.Adapter {

    public static class BusStopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AbstractItemTextBinding binding;

        public BusStopViewHolder(View view) {
            super(view);
            // The view is bound once and the binding stored as the tag, so onBindViewHolder only
            // has to swap the entry on a recycled row.
            binding = (AbstractItemTextBinding) DataBindingUtil.bind(view);
            view.setTag(binding);
            binding.container.setOnClickListener(this);
            // announce the subtitle as a button
            BusStopButtonRoleDelegate delegate = new BusStopButtonRoleDelegate();
            binding.subtitleView.setAccessibilityDelegate(delegate);
        }

        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that was removed
            // but not yet laid out again; the listener gets that value unchanged.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public static ItemClickListener listener = null;
    public final ArrayList<BusStopData> items;

    public BusStopAdapter(ArrayList stopList, BusStopSelectListener selectListener) {
        items = stopList;
        listener = selectListener;
    }

    public final int getItemCount() {
        // A null list gives zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BusStopViewHolder viewHolder = (BusStopViewHolder) holder;
        try {
            BusStopData entry = items.get(position);
            viewHolder.binding.setEntry(entry);
            // Applies the new entry at once, so a recycled row does not briefly keep the previous
            // stop's text.
            viewHolder.binding.executePendingBindings();
        } catch (Exception e1) {
            e1.toString();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                            final int viewType) {
        final View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.i_bus_stop_row, parent, false);
        return new BusStopViewHolder(view);
    }
}
