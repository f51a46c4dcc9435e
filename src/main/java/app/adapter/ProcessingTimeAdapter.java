/*
 * Lists TimeInfo records, each bound into its row by data binding. The listener passed in is kept
 * in a static field shared by all holders, so constructing another adapter replaces it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.AbstractCardTextBinding;
import entity.TimeInfo;

import tuat.kr.sullivan.R;

public final class ProcessingTimeAdapter extends RecyclerView.Adapter {
  public List<TimeInfo> items;
  public static ItemClickListener clickListener;

  public ProcessingTimeAdapter(List<TimeInfo> results, ItemClickListener listener) {
    this.items = results;
    this.clickListener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_processing_time_row, parent, false);
    return new ProcessingTimeHolder(view);
  }

  /**
   * A record that fails to bind is skipped without error; executePendingBindings applies a bound
   * record before the row is drawn.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    final ProcessingTimeAdapter.ProcessingTimeHolder holder = (ProcessingTimeAdapter.ProcessingTimeHolder) viewHolder;

    try {
      TimeInfo item = items.get(position);

      holder.binding.setRecord(item);
      holder.binding.executePendingBindings();
    } catch (Exception e) {
      e.toString();
    }
  }

  @Override
  public int getItemCount() {
    // Returns 0 for a null list rather than throwing.
    return items != null ? items.size() : 0;
  }

  public static final class ProcessingTimeHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    public final AbstractCardTextBinding binding;

    public ProcessingTimeHolder(View v) {
      super(v);

      // Tagging the view with its binding lets code that only holds the view reach the binding.
      binding = (AbstractCardTextBinding) DataBindingUtil.bind(v);
      v.setTag(binding);
    }

    @Override
    public void onClick(View v) {
      clickListener.onItemClick(v, getAdapterPosition());
    }
  }
}
