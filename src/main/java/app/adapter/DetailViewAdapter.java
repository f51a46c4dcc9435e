/*
 * Shows each CaptureModel as a row with an image and up to three spoken text blocks, whose
 * visibility depends on the adapter's fixed view mode. The constructor stores the context and
 * listener in static fields that every DetailViewHolder reads. A holder can therefore only be
 * built after an adapter exists, and the newest adapter's listener receives taps from all rows.
 * Taps and long presses on any block go back out through that listener with the row position.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import app.databinding.PanelBaseBinding;
import android.view.LayoutInflater;
import app.model.CaptureModel;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import app.feature.FeatureCode;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

public final class DetailViewAdapter extends RecyclerView.Adapter {
  public ArrayList<CaptureModel> items;

  /**
   * Static, because holders have no reference to their adapter; each new adapter overwrites it for
   * every row.
   */
  public static ItemClickListener2 listener;
  public static Context appContext;
  /**
   * Its ordinal picks the visible blocks; it is final, so all rows of one adapter share one
   * layout.
   */
  public final FeatureCode viewMode;

  public DetailViewAdapter(Context applicationContext, FeatureCode viewMode, ArrayList<CaptureModel> items, DetailViewActivity.ItemClickHandler listener_) {
    appContext = applicationContext;
    this.viewMode = viewMode;
    this.items = items;
    this.listener = listener_;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_detail_view_row, parent, false);
    return new DetailViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    DetailViewHolder holder = (DetailViewHolder) viewHolder;

    // Any failure while binding is caught and dropped, which can leave a row partly filled, for
    // example without its image.
    try {
      CaptureModel item = items.get(position);

      holder.binding.setPanelModel(item);

      // mode 1 leaves only the text block, mode 2 only the face block
      switch (viewMode.ordinal()) {
      case 1:
        holder.binding.firstBlock.setVisibility(View.GONE);
        holder.binding.secondBlock.setVisibility(View.GONE);
        break;
      case 2:
        holder.binding.firstBlock.setVisibility(View.GONE);
        holder.binding.thirdBlock.setVisibility(View.GONE);
        break;
      // Any other ordinal, 0 included, shows all three blocks. Modes 1 and 2 never restore
      // visibility, which holds only because the mode cannot change within one adapter.
      default:
        holder.binding.firstBlock.setVisibility(View.VISIBLE);
        holder.binding.thirdBlock.setVisibility(View.VISIBLE);
        holder.binding.secondBlock.setVisibility(View.VISIBLE);
        break;
      }

      holder.binding.firstBlock.setContentDescription(String.format("%s, %s", appContext.getString(R.string.text_detect_type_caption), item.caption));
      // A notice is added when the text exceeds 100 characters: 150 characters give type, notice,
      // text, while 100 or fewer give type and text. Empty or null text counts as length 0.
      holder.binding.thirdBlock.setContentDescription((TextUtils.isEmpty(item.text) ? 0 : item.text.length()) > 100 ? String.format("%s, %s, %s"
                                                                                                                                   , appContext.getString(R.string.text_detect_type_ocr)
                                                                                                                                   , appContext.getString(R.string.text_read_detail_displayed)
                                                                                                                                   , item.text) : String.format("%s, %s"
                                                                                                                                                                         , appContext.getString(R.string.text_detect_type_ocr)
                                                                                                                                                                         , item.text));
      holder.binding.secondBlock.setContentDescription(String.format("%s, %s", appContext.getString(R.string.text_detect_type_face), item.face));

      // Loads the capture's local image file, showing the launcher icon while loading and when the
      // file cannot be read.
      Glide.with(appContext).load(new File(item.filePath)).placeholder(R.mipmap.ic_launcher_round).error(R.mipmap.ic_launcher_round).into(holder.binding.iconView);
      holder.binding.executePendingBindings();
    } catch (Exception e) {
      e.toString();
    }
  }

  /**
   * Inserts at position only when it lies in 0 to size-1, otherwise appends: with 3 items, 1
   * inserts second, while 3 or -1 append. The refresh in finally runs even if the add fails.
   */
  public void addItem(CaptureModel item, int position) {
    try {
      if(items == null) {
        this.items = new ArrayList<>();
      }

      if(position > -1 && position < items.size()) {
        items.add(position, item);
      } else {
        items.add(item);
      }
      Objects.toString(item);
    } catch(Exception e) {
      e.getMessage();
    } finally {
      notifyDataSetChanged();
    }
  }

  /**
   * Returns null for an empty list; otherwise position must be a valid index.
   */
  public CaptureModel getItem(int position) {
    return !items.isEmpty() ? items.get(position) : null;
  }

  @Override
  public int getItemCount() {
    return !items.isEmpty() ? items.size() : 0;
  }

  /**
   * The id is the position, so an item's id shifts when another item is inserted before it.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  public static final class DetailViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener
               , View.OnLongClickListener {
    public final PanelBaseBinding binding;

    /**
     * appContext must already be set by an adapter constructor, since the accessibility labels
     * read it here.
     */
    public DetailViewHolder(View v) {
      super(v);

      binding = (PanelBaseBinding) DataBindingUtil.bind(v);
      v.setTag(binding);

      binding.firstBlock.setOnClickListener(this);
      binding.thirdBlock.setOnClickListener(this);
      binding.secondBlock.setOnClickListener(this);

      binding.firstBlock.setOnLongClickListener(this);
      binding.secondBlock.setOnLongClickListener(this);
      binding.thirdBlock.setOnLongClickListener(this);

      ViewCompat.replaceAccessibilityAction(binding.firstBlock, AccessibilityActionCompat.ACTION_CLICK, appContext.getString(R.string.text_listen_voice), null);
      ViewCompat.replaceAccessibilityAction(binding.thirdBlock, AccessibilityActionCompat.ACTION_CLICK, appContext.getString(R.string.text_listen_voice), null);
      ViewCompat.replaceAccessibilityAction(binding.secondBlock, AccessibilityActionCompat.ACTION_CLICK, appContext.getString(R.string.text_listen_voice), null);

      ViewCompat.replaceAccessibilityAction(binding.firstBlock, AccessibilityActionCompat.ACTION_LONG_CLICK, appContext.getString(R.string.text_menu_pdf_more_copy), null);
      ViewCompat.replaceAccessibilityAction(binding.thirdBlock, AccessibilityActionCompat.ACTION_LONG_CLICK, appContext.getString(R.string.text_menu_pdf_more_copy), null);
      ViewCompat.replaceAccessibilityAction(binding.secondBlock, AccessibilityActionCompat.ACTION_LONG_CLICK, appContext.getString(R.string.text_menu_pdf_more_copy), null);
    }

    /**
     * The position is RecyclerView.NO_POSITION (-1) once the row is being removed; it is passed on
     * as is.
     */
    @Override
    public void onClick(View v) {
      listener.onItemClick(v, getAdapterPosition());
    }

    /**
     * Returning true consumes the long press after the listener runs.
     */
    @Override
    public boolean onLongClick(View v) {
      listener.onItemLongClick(v, getAdapterPosition());
      return true;
    }
  }
}
