/*
 * Binds each ResultPersonData into a row through data binding and forwards taps on a row's content
 * area, with the adapter position, to a listener. That listener sits in a static field that every
 * holder reads, so each new adapter replaces it for all rows.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.BaseItemBinding;
import app.face.FaceRegisterCallbacks;
import android.view.LayoutInflater;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultPersonData;

public final class FaceNameAdapter extends RecyclerView.Adapter {
  public final List<ResultPersonData> items;
  public static ItemClickListener clickListener;

  public FaceNameAdapter(List<ResultPersonData> results, FaceRegisterCallbacks listener) {
    this.items = results;
    this.clickListener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_face_name_row, parent, false);
    return new FaceNameHolder(view);
  }

  /**
   * A binding error is caught and dropped, so the row keeps whatever it showed before.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    final FaceNameAdapter.FaceNameHolder holder = (FaceNameAdapter.FaceNameHolder) viewHolder;

    try {
      ResultPersonData item = items.get(position);

      holder.binding.setItem(item);
      holder.binding.executePendingBindings();
    } catch (Exception e) {
      e.toString();
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return items != null ? items.size() : 0;
  }

  public static final class FaceNameHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    public final BaseItemBinding binding;

    public FaceNameHolder(View v) {
      super(v);

      binding = (BaseItemBinding) DataBindingUtil.bind(v);
      v.setTag(binding);

      binding.contentLayout.setOnClickListener(this);

      // Only the title text is announced as a button, while the tap listener sits on the content
      // layout.
      final View.AccessibilityDelegate buttonDelegate = new FaceNameButtonDelegate();
      binding.titleText.setAccessibilityDelegate(buttonDelegate);
    }

    @Override
    public void onClick(View v) {
      clickListener.onItemClick(v, getAdapterPosition());
    }
  }
}
