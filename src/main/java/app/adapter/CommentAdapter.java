/*
 * Shows the replies to a photo post in a RecyclerView, drawn from a list this adapter owns and
 * grows. Callers change that list through addComments, addSingleComment, updateComment and
 * removeComment, and each of these redraws the whole list. onBindViewHolder builds each row from a
 * CommentData: a masked author name before the reply text as HTML, a like icon and count, a
 * relative posting time, and edit and delete buttons that only the user's own replies show. Clicks
 * and long clicks on a row's views reach a listener kept in a static field, together with the row
 * position.
 */
package app.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;

import androidx.databinding.DataBindingUtil;
import app.databinding.PhotoItemBaseBinding;
import app.feature.AesCipher;
import app.feature.AppUtils;
import android.view.LayoutInflater;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CommentData;

public final class CommentAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<CommentData> comments;
    /**
     * Static, so every CommentViewHolder, whichever adapter created it, reports to the listener
     * given to the most recently constructed CommentAdapter.
     */
    public static ItemClickListener2 listener = null;
    /**
     * shortDateFormat parses stored dates as UTC, and fullDateFormat formats them in the device
     * zone. The two must stay separate because they need different zones.
     */
    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CommentAdapter(Context mContext, ItemClickListener2 listener) {
        context = mContext;
        comments = new ArrayList<>();
        this.listener = listener;
        shortDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        Context mContext = context;
        int startPadding = 0;
        try {
            CommentData entry = comments.get(position);
            // Edit and delete show only when the reply is marked mine (getMine() == 1) and its
            // type is not 1.
            boolean ownage = (entry.getMine() == 1 && entry.getType() != 1);
            String userName;
            try {
                // The label is chosen in order: type 1 uses text_ai_comment, a negative user type
                // uses text_withdrawal_member, and anything else uses the name from
                // AesCipher.decrypt called with the package name.
                if (entry.getType() == 1) {
                    userName = mContext.getString(R.string.text_ai_comment);
                } else if (entry.getUserType() < 0) {
                    userName = mContext.getString(R.string.text_withdrawal_member);
                } else {
                    String name = AesCipher.decrypt(mContext.getPackageName(), entry.getUserName());
                    StringBuffer masked = new StringBuffer(name);
                    int length = name.length();
                    // keep the first character, mask the rest
                    for (int i = 1; i < length; i++) {
                        masked.setCharAt(i, '*');
                    }
                    userName = masked.toString();
                }
            } catch (Exception e2) {
                e2.toString();
                // Any failure while naming, such as a null name, leaves the label empty, so the
                // reply is still shown.
                userName = "";
            }
            // The name is bolded and separated from the text by four non-breaking spaces. The
            // contents go in unescaped, so markup inside a reply is rendered as HTML.
            String html = String.format("<b>%s</b>\u00a0\u00a0\u00a0\u00a0%s", userName, entry.getContents());
            // Below API 24 the one-argument Html.fromHtml is used. From 24 on, VersionCompat calls
            // the flags overload.
            viewHolder.binding.tvComment
                .setText(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Html.fromHtml(html) : VersionCompat.fromHtml(html));

            TextView tvComment = viewHolder.binding.tvComment;
            // The URL check runs on the rendered text, after HTML tags have been stripped. The
            // comment view is clickable only if Patterns.WEB_URL finds a match in it.
            String comment = tvComment.getText().toString();
            Matcher matcher = Patterns.WEB_URL.matcher(comment);
            View clickableTextView = viewHolder.binding.tvComment;
            clickableTextView.setClickable(matcher.find());     // 링크 포함된 댓글 문구 클릭시
            // set comment voice of screen reader
            clickableTextView
                .setContentDescription(context.getString(R.string.text_qna_comment, (position+1), comment));
            ImageView likeIcon = viewHolder.binding.ivLike;
            boolean liked = (entry.getLike() == 1);
            likeIcon.setImageResource(liked ? R.drawable.ic_like_sel : R.drawable.ic_like_nor);
            // A fresh delegate on every bind, because a recycled icon may still carry the opposite
            // like state for screen readers.
            likeIcon.setAccessibilityDelegate(new CommentSelectedDelegate(liked));
            // convert the UTC date to local time
            try {
                // Example: a stored time of 09:00, read as UTC and formatted on a device at UTC+9,
                // gives 18:00:00. AppUtils.getRelativeTimeText then turns that into relative
                // wording. If parsing fails, the date text is cleared so the row does not show
                // another reply's time.
                Date tmpDate = shortDateFormat.parse(entry.getRgDate());
                DateFormat dateFormat = fullDateFormat;
                // fullDateFormat is a shared field, so its zone is set again on each bind to
                // follow the device's current zone.
                dateFormat.setTimeZone(TimeZone.getDefault());
                String returnDateString = dateFormat.format(tmpDate);
                viewHolder.binding.tvDate.setText(AppUtils.getRelativeTimeText(context, returnDateString));
            } catch (Exception e) {
                viewHolder.binding.tvDate.setText("");
            }
            viewHolder.binding.tvLike.setText(context.getString(R.string.text_like, entry.getCount()));
            viewHolder.binding.tvEdit.setVisibility(ownage ? View.VISIBLE : View.GONE);
            TextView tvDelete = viewHolder.binding.tvDelete;
            // startPadding doubles as the visibility value. It stays 0, which equals View.VISIBLE,
            // for the user's own replies and becomes View.GONE otherwise, matching the edit
            // button.
            if (!ownage) {
                startPadding = View.GONE;
            }
            tvDelete.setVisibility(startPadding);
            viewHolder.binding.executePendingBindings();
        } catch (Exception e) {
            e.toString();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                            final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_comment_row, parent, false);
        return new CommentViewHolder(view);
    }

    /** The number of replies listed. */
    public final int getCommentCount() {
        return getItemCount();
    }

    /** Redraws the replies after the list changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** Appends a page of replies (the photo post's, oldest first). */
    public final void addComments(java.util.List<CommentData> list) {
        comments.addAll(list);
        notifyDataSetChanged();
    }

    /** Appends a reply just posted. */
    public final void addSingleComment(CommentData data) {
        comments.add(data);
        notifyDataSetChanged();
    }

    /** Removes the reply with this one's id. */
    public final void removeComment(CommentData data) {
        // Matching is by id, not identity, so a separate copy of a reply works, and every entry
        // with that id is removed.
        comments.removeIf(comment -> comment.getId() == data.getId());
        notifyDataSetChanged();
    }

    public final CommentData getComment(int position) {
        // Returns null for a position at or past the end.
        return (comments != null && position < comments.size()) ? comments.get(position) : null;
    }

    /**
     * Only the contents, like count and like flag are copied, onto the first entry with the same
     * id; author and date stay. If no id matches, nothing is redrawn.
     */
    public final void updateComment(CommentData data) {
        try {
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).getId() == data.getId()) {
                    comments.get(i).setContents(data.getContents());
                    comments.get(i).setCount(data.getCount());
                    comments.get(i).setLike(data.getLike());
                    notifyDataSetChanged();
                    break;
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {
        public final PhotoItemBaseBinding binding;

        public CommentViewHolder(View view) {
            super(view);
            binding = (PhotoItemBaseBinding) DataBindingUtil.bind(view);
            view.setTag(binding);

            // The comment text, like icon, edit and delete buttons all share this holder's
            // onClick. The listener tells them apart by the view it receives. A long press on the
            // text goes to onItemLongClick instead.
            binding.tvComment.setOnClickListener(this);
            binding.tvComment.setOnLongClickListener(this);
            binding.ivLike.setOnClickListener(this);
            binding.tvEdit.setOnClickListener(this);
            binding.tvDelete.setOnClickListener(this);
            binding.ivLike.setAccessibilityDelegate(new ButtonRoleDelegate());     // 좋아요 버튼 역활 부여
            binding.tvEdit.setAccessibilityDelegate(new ButtonRoleDelegate());
            binding.tvDelete.setAccessibilityDelegate(new ButtonRoleDelegate());
        }

        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }

        public final boolean onLongClick(View view) {
            listener.onItemLongClick(view, getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click is fired after it.
            return true;
        }
    }

    /**
     * Lets screen readers announce the like icon's on/off state: the default node info is kept and
     * only its selected flag is set from the value fixed at construction.
     */
    public static final class CommentSelectedDelegate extends View.AccessibilityDelegate {
        public final boolean selected;

        public CommentSelectedDelegate(boolean b) {
            selected = b;
        }

        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(view, info);

            info.setSelected(this.selected);
        }
    }
}
