/*
 * Shows help menu entries from ListModel items bound through data binding. For each row, bind sets
 * the item, then sets or clears a custom spoken click label from the entry's description, and
 * shows the arrow image unless CameraUtils.ordinalOf on the entry's accountInfo gives 0 or 1.
 * Clicks go to a static listener that each constructor overwrites.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

import androidx.databinding.DataBindingUtil;

import app.databinding.ArrowItemBindingBase;

import app.model.ListModel;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.dispatch3.CameraUtils;

import android.view.LayoutInflater;

import tuat.kr.sullivan.R;

public final class HelpMenuAdapter extends RecyclerView.Adapter<HelpMenuAdapter.HelpMenuViewHolder> {
  public static ItemClickListener clickListener;
  public final List<ListModel> items;

  public static final class HelpMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ArrowItemBindingBase binding;

    public HelpMenuViewHolder(View view) {
      super(view);
      this.binding = (ArrowItemBindingBase) DataBindingUtil.bind(view);
      view.setTag(this.binding);
      this.binding.rootLayout.setOnClickListener(this);
      HelpMenuAccessibilityDelegate helpMenuAccessibilityDelegate = new HelpMenuAccessibilityDelegate();
      // The date text view is announced as a button.
      this.binding.dateText.setAccessibilityDelegate(helpMenuAccessibilityDelegate);
    }

    @Override
    public void onClick(View view) {
      // The position is -1 if the holder was removed before the click was handled.
      HelpMenuAdapter.clickListener.onItemClick(view, getAdapterPosition());
    }
  }

  public HelpMenuAdapter(ArrayList<ListModel> list, ItemClickListener itemClickListener) {
    this.items = list;
    clickListener = itemClickListener;
  }

  @Override
  public HelpMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new HelpMenuViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_help_menu, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(HelpMenuViewHolder helpMenuViewHolder, int i) {
    try {
      ListModel listModel = this.items.get(i);
      helpMenuViewHolder.binding.setItem(listModel);
      // The custom click label is only set when a description exists. Otherwise any label left
      // from a previous row is removed.
      if (!TextUtils.isEmpty(listModel.description)) {
        ViewCompat.replaceAccessibilityAction(helpMenuViewHolder.binding.rootLayout, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, listModel.description, null);
      } else {
        ViewCompat.removeAccessibilityAction(helpMenuViewHolder.binding.rootLayout, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.getId());
      }
      // An ordinal of 0 or 1 hides the arrow but keeps its space (INVISIBLE); every other value
      // shows it. Both branches set visibility so a recycled row does not keep the previous state.
      int b = CameraUtils.ordinalOf(listModel.accountInfo);
      if (b == 0 || b == 1) {
        helpMenuViewHolder.binding.arrowImage.setVisibility(View.INVISIBLE);
      } else {
        helpMenuViewHolder.binding.arrowImage.setVisibility(View.VISIBLE);
      }
      // Applies the pending binding now, so a recycled row does not briefly show the previous
      // item.
      helpMenuViewHolder.binding.executePendingBindings();
    } catch (Exception e) {
      String.valueOf(e);
    }
  }

  @Override
  public int getItemCount() {
    // A null list yields zero rows.
    List<ListModel> list = this.items;
    if (list != null) {
      return list.size();
    }
    return 0;
  }
}
