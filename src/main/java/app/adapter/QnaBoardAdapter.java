/*
 * Fills each QnaData post into a board card with a masked author name, counts, a relative post
 * time, and either own-post controls or the report control. Names are decrypted with the package
 * name as key and then masked. Stored times are read as UTC and re-expressed in the device zone
 * before the relative text is built. Taps go, with the row position, to a static listener that
 * each new adapter replaces, and updateItem merges a changed post in by id.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import androidx.databinding.DataBindingUtil;
import app.databinding.StatusCardBaseBinding;
import android.view.LayoutInflater;
import app.qna.BoardItemClickListener;
import app.feature.AesCipher;
import app.feature.AppUtils;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.QnaData;

public final class QnaBoardAdapter extends RecyclerView.Adapter {
  public final ArrayList<QnaData> items;
  public static ItemClickListener clickListener;
  /**
   * Reads stored post times, which carry no seconds, as UTC once the constructor sets its zone.
   */
  public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
  /**
   * Writes the parsed instant with seconds in the device zone, the form passed to
   * AppUtils.getRelativeTimeText.
   */
  public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  public final Context context;

  public QnaBoardAdapter(Context context, ArrayList<QnaData> results, BoardItemClickListener listener) {
    this.context = context;
    this.items = results;
    this.clickListener = listener;

    apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_qna_board_row, parent, false);
    return new QnaBoardHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    QnaBoardHolder holder = (QnaBoardHolder) viewHolder;

    try {
      QnaData qnaData = items.get(position);

      StatusCardBaseBinding binding = holder.binding;
      // Marks every binding expression dirty, so a recycled card does not keep values from its
      // previous post.
      binding.invalidateAll();

      // Only a getMine() of 1 marks the reader's own post; any other value is treated as someone
      // else's.
      boolean declare = qnaData.getMine() == 1;

      Date date = null;
      String name = "";
      try {
        if (qnaData.getUserType() < 0) { // a negative user type is a withdrawn member.
          name = context.getString(R.string.text_withdrawal_member);
        } else {
          name = AesCipher.decrypt(context.getPackageName(), qnaData.getUserName());
          StringBuffer sb = new StringBuffer(name);

          // Example: a decrypted "abcd" becomes "a***"; a one-character or empty name is left
          // unchanged.
          final int length = name.length();

          // keep the first character, mask the rest
          for (int i = 1; i < length; i++) {
            sb.setCharAt(i, '*');
          }

          name = sb.toString();
        }
      } catch (Exception e) {
        e.toString();
        // If decryption or masking throws, the author shows as Unknown; finally sets the text on
        // either path.
        name = "Unknown";
      } finally {
        binding.tvRunTime.setText(name);
      }

      binding.tvLabel4.setText(context.getString(R.string.text_qna_board_views, qnaData.getViews()));
      binding.tvLocalTime.setText(context.getString(R.string.text_qna_board_comments, qnaData.getReplyCount()));
      // Negative like counts are shown as 0.
      int likeCount = qnaData.getLikeCount() < 0 ? 0 : qnaData.getLikeCount();
      binding.tvLabel1.setText(context.getString(R.string.text_like, likeCount));

      // A parse failure leaves the time field empty. Every field set after this block is still
      // set for this row.
      try {
        date = apiDateFormat.parse(qnaData.getRgDate());
        // Example: a stored 09:30 read as UTC is written as 18:30:00 on a device set to UTC+9.
        displayDateFormat.setTimeZone(TimeZone.getDefault());
        String serverTime = displayDateFormat.format(date);
        binding.tvTitle.setText(AppUtils.getRelativeTimeText(context, serverTime));
      } catch (Exception e) {
        e.toString();
        binding.tvTitle.setText("");
      }

      // Own posts show tvContent and tvDate and hide the report control tvLabel2; other posts show
      // only tvLabel2.
      binding.tvContent.setVisibility(declare ? View.VISIBLE : View.GONE);
      binding.tvDate.setVisibility(declare ? View.VISIBLE : View.GONE);
      binding.tvLabel2.setVisibility(!declare ? View.VISIBLE : View.GONE);
      binding.tvLabel2.setText(context.getString(R.string.text_board_report, qnaData.getDeclareCount()));
      // Uses the selected report icon only when getDeclared() is 1.
      binding.tvLabel2.setCompoundDrawablesWithIntrinsicBounds(qnaData.getDeclared() == 1 ? R.drawable.ic_report_sel : R.drawable.ic_report_nor, 0, 0, 0);
      binding.tvLabel3.setText(qnaData.getTitle());
      // The spoken title starts with the 1-based row number, so position 2 is read as 3 followed
      // by the board name.
      binding.tvLabel3.setContentDescription(String.format("%d %s, %s", position + 1, context.getString(R.string.text_qna_board), context.getString(R.string.text_qna_title, qnaData.getTitle())));
      binding.tvLabel3.setSelected(true);

      binding.tvServerTime.setText(qnaData.getContents());
      binding.tvServerTime.setContentDescription(context.getString(R.string.text_qna_content, qnaData.getContents()));

      binding.executePendingBindings();
    } catch (Exception e) {
      e.toString();
    }
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  public static final class QnaBoardHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    public final StatusCardBaseBinding binding;

    public QnaBoardHolder(View v) {
      super(v);

      binding = (StatusCardBaseBinding) DataBindingUtil.bind(v);
      v.setTag(binding);

      // The card and three controls all reach onClick, which passes the tapped view so the
      // listener can tell them apart.
      binding.cvCard.setOnClickListener(this);
      binding.tvContent.setOnClickListener(this);
      binding.tvDate.setOnClickListener(this);
      binding.tvLabel2.setOnClickListener(this);

      binding.tvContent.setAccessibilityDelegate(new ButtonRoleDelegate2());
      binding.tvDate.setAccessibilityDelegate(new ButtonRoleDelegate2());
      binding.tvLabel2.setAccessibilityDelegate(new ButtonRoleDelegate2());
    }

    @Override
    public void onClick(View v) {
      clickListener.onItemClick(v, getAdapterPosition());
    }
  }

  /**
   * Copies the new values into the first post with the same id and redraws the whole list; with no
   * match nothing changes.
   */
  public void updateItem(QnaData item) {
    try {
      for (int i = 0; i < items.size(); i++) {
        QnaData data = items.get(i);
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
