/*
 * Binds each post into a card and routes taps back by row position. The author name is decrypted
 * with the package name as key, without masking. Stored times are parsed as UTC and shown relative
 * to now in the device zone. The listener lives in a static field read by every holder, so each
 * new adapter replaces it for all rows, and updateItem merges a changed post in by matching id.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;



import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import androidx.databinding.DataBindingUtil;
import app.databinding.ArticleItemBaseBinding;

import app.feature.AesCipher;
import app.feature.AppUtils;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;

/**
 * Board rows for SolroRiaData: author, optional image, counters, relative post time, and own-post
 * controls.
 */
public final class SolroRiaAdapter extends RecyclerView.Adapter {
  public final ArrayList<SolroRiaData> items;
  public static ItemClickListener clickListener;
  /**
   * Stored times have minute precision and are read as UTC once the constructor sets the zone.
   */
  public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
  public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  public final Context context;

  public SolroRiaAdapter(Context context, ArrayList<SolroRiaData> results, ItemClickListener listener) {
    this.context = context;
    this.items = results;
    this.clickListener = listener;

    apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.i_real_eyes_row, parent, false);
    return new SolroRiaHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    SolroRiaHolder holder = (SolroRiaHolder) viewHolder;

    try {
      SolroRiaData data = items.get(position);

      ArticleItemBaseBinding binding = holder.binding;
      // Marks all binding expressions dirty so a recycled card starts fresh before this post's
      // values are set.
      binding.invalidateAll();

      Date date = null;
      String name = "";
      try {
        if (data.getUserType() < 0) { // a negative user type is a withdrawn member.
          name = context.getString(R.string.text_withdrawal_member);
        } else {
          name = AesCipher.decrypt(context.getPackageName(), data.getUserName());
        }
      } catch (Exception e) {
        e.toString();
        // A decryption failure shows Unknown; finally writes the name on both paths.
        name = "Unknown";
      } finally {
        binding.authorText.setText(name);
      }

      String title = data.getImage();

      // Glide loads an image only when an image URL is present.
      if (!TextUtils.isEmpty(title)) {
        RequestManager manager = Glide.with(context);
        // img_logo shows until the image at the URL arrives.
        manager.load(title).placeholder(R.drawable.img_logo).into(binding.photoView);
      } else {
        // Clearing the Glide request and the drawable stops a recycled card from showing the
        // previous post's image or receiving its late load.
        Glide.with(context).clear(binding.photoView);
        binding.photoView.setImageDrawable(null);
      }

      // reportText carries the view count and commentsText the reply count.
      binding.reportText.setText(context.getString(R.string.text_qna_board_views, data.getViews()));
      binding.commentsText.setText(context.getString(R.string.text_qna_board_comments, data.getReplyCount()));

      // A parse failure leaves the time text empty for this row.
      try {
        // Example: a stored 09:30 taken as UTC becomes 18:30:00 on a device set to UTC+9 before
        // the relative text is built.
        date = apiDateFormat.parse(data.getRgDate());
        displayDateFormat.setTimeZone(TimeZone.getDefault());
        String serverTime = displayDateFormat.format(date);
        binding.titleText.setText(AppUtils.getRelativeTimeText(context, serverTime));
      } catch (Exception e) {
        binding.titleText.setText("");
      }

      // A getIsMine() of 1 shows edit and delete and hides likesText; any other value shows only
      // likesText, which carries the report count and state.
      binding.deleteText.setVisibility(data.getIsMine() == 1 ? View.VISIBLE : View.GONE);
      binding.editText.setVisibility(data.getIsMine() == 1 ? View.VISIBLE : View.GONE);
      binding.likesText.setVisibility(!(data.getIsMine() == 1) ? View.VISIBLE : View.GONE);
      binding.likesText.setText(context.getString(R.string.text_board_report, data.getDeclareCount()));
      // Uses the selected report icon only when getIsDeclared() is 1.
      binding.likesText.setCompoundDrawablesWithIntrinsicBounds(data.getIsDeclared() == 1 ? R.drawable.ic_report_sel : R.drawable.ic_report_nor, 0, 0, 0);

      binding.contentText.setText(data.getContents());
      binding.contentText.setContentDescription(context.getString(R.string.text_qna_content, data.getContents()));

      binding.executePendingBindings();
    } catch (Exception e) {
      e.toString();
    }
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  public static final class SolroRiaHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    public final ArticleItemBaseBinding binding;

    public SolroRiaHolder(View v) {
      super(v);

      binding = (ArticleItemBaseBinding) DataBindingUtil.bind(v);
      v.setTag(binding);

      // Card, edit, delete and likesText taps all reach onClick, which forwards the tapped view so
      // the listener can tell which one it was.
      binding.cardView.setOnClickListener(this);
      binding.editText.setOnClickListener(this);
      binding.deleteText.setOnClickListener(this);
      binding.likesText.setOnClickListener(this);

      // The three controls are announced as buttons, while the card keeps its default role.
      binding.editText.setAccessibilityDelegate(new ButtonAccessibilityDelegate());
      binding.deleteText.setAccessibilityDelegate(new ButtonAccessibilityDelegate());
      binding.likesText.setAccessibilityDelegate(new ButtonAccessibilityDelegate());
    }

    @Override
    public void onClick(View v) {
      clickListener.onItemClick(v, getAdapterPosition());
    }
  }

  /**
   * Copies the new values into the first post with the same id and refreshes the whole list; no
   * match leaves everything unchanged, and errors are dropped.
   */
  public void updateItem(SolroRiaData item) {
    try {
      for (int i = 0; i < items.size(); i++) {
        SolroRiaData data = items.get(i);
        if (data.getId() == item.getId()) {
          items.get(i).copyFrom(item);
          notifyDataSetChanged();
          break;
        }
      }
    } catch (Exception e) {
      e.toString();
    }
  }
}
