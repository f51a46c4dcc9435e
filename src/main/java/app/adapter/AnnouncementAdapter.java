/*
 * Shows announcements, each row with a relative time built from its registration date and with its
 * title. The stored date is parsed as UTC with the pattern "yyyy-MM-dd HH:mm", reformatted in the
 * device time zone as "yyyy-MM-dd HH:mm:ss", and then handed to AppUtils.getRelativeTimeText. The
 * binding's tvTitle view receives the time text and tvDate receives the title. Row clicks go to a
 * static listener that each constructor overwrites, so clicks in every instance reach the listener
 * of the adapter built most recently.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import androidx.databinding.DataBindingUtil;

import app.feature.AppUtils;

import app.databinding.DateItemBindingBase;

import android.view.LayoutInflater;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.AnnouncementData;

public final class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder> {
    /**
     * Static and shared by all instances; the last constructor call decides who receives clicks.
     */
    public static ItemClickListener clickListener;
    public final ArrayList<AnnouncementData> announcements;
    public final Context context;
    /**
     * Output format. Its time zone is set to the device default on every bind, so a zone change
     * between binds is picked up.
     */
    public final SimpleDateFormat localDisplayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Parse format, switched to UTC in the constructor. Example: a stored 10:00 is read as 10:00
     * UTC and shown as 19:00:00 on a device at UTC+9.
     */
    public final SimpleDateFormat utcParseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static final class AnnouncementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final DateItemBindingBase binding;

        public AnnouncementViewHolder(View view) {
            super(view);
            this.binding = (DateItemBindingBase) DataBindingUtil.bind(view);
            view.setTag(this.binding);
            this.binding.llContainer.setOnClickListener(this);
            AnnouncementAccessibilityDelegate announcementAccessibilityDelegate = new AnnouncementAccessibilityDelegate();
            // Makes the title view announce itself as a button.
            this.binding.tvDate.setAccessibilityDelegate(announcementAccessibilityDelegate);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder left the
            // adapter before the click was handled; the listener receives that value unchanged.
            AnnouncementAdapter.clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public AnnouncementAdapter(Context context2, ArrayList<AnnouncementData> arrayList, ItemClickListener itemClickListener) {
        this.context = context2;
        this.announcements = arrayList;
        clickListener = itemClickListener;
        this.utcParseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_announcement_row, viewGroup, false);
        return new AnnouncementViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AnnouncementViewHolder announcementViewHolder, int i) {
        try {
            AnnouncementData announcement = this.announcements.get(i);
            DateItemBindingBase binding = announcementViewHolder.binding;
            binding.onRebind();
            try {
                // A malformed or missing date lands in the inner catch, which blanks the time text
                // so a recycled row does not keep another announcement's time.
                Date date = this.utcParseFormat.parse(announcement.getRgDate());
                DateFormat simpleDateFormat = this.localDisplayFormat;
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                String format = simpleDateFormat.format(date);
                String relativeTimeText = AppUtils.getRelativeTimeText(this.context, format);
                binding.tvTitle.setText(relativeTimeText);
            } catch (Exception e) {
                binding.tvTitle.setText("");
            }
            binding.tvDate.setText(announcement.getTitle());
            // The spoken description gives the 1-based position with the title, so the third row
            // passes 3.
            binding.tvDate.setContentDescription(this.context.getString(R.string.text_announcement, new Object[]{Integer.valueOf(i + 1), announcement.getTitle()}));
            binding.executePendingBindings();
        } catch (Exception e) {
            // Index errors are swallowed, leaving the row with whatever the earlier rebind left.
            String.valueOf(e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        if (this.announcements != null) {
            return this.announcements.size();
        }
        return 0;
    }
}
