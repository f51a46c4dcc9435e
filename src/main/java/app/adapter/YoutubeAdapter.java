/*
 * Shows YoutubeData videos as cards with a thumbnail and a title, and reports taps on a card to a
 * listener. Each bind builds a thumbnail image address from the video id, loads it through Glide
 * into the icon, and sets the title text with a numbered spoken description. Binding runs in two
 * blocks, and a failure in the first returns before the second can use its unset values. The
 * listener is a static field that each new adapter replaces, so all cards report to the listener
 * given most recently.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import app.databinding.ItemCardBindingBase;
import android.view.LayoutInflater;
import app.ui.BaseActivity;
import video.YoutubeItemListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.YoutubeData;

public final class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.YoutubeHolder> {

    public static ItemClickListener clickListener;
    public final ArrayList<YoutubeData> videos;
    /**
     * The BaseActivity passed in; it serves Glide and the string lookups.
     */
    public final Context context;

    public YoutubeAdapter(final BaseActivity context, final ArrayList<YoutubeData> videos, final YoutubeItemListener listener) {
        super();

        this.context = context;
        this.videos = videos;
        clickListener = listener;
    }

    @Override
    public final int getItemCount() {
        return (videos != null ? videos.size() : 0);
    }

    @Override
    public final YoutubeHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final Object object = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_help_youtube_row, parent, false);
        return new YoutubeHolder((View)object);
    }

    @Override
    public final void onBindViewHolder(final YoutubeHolder holder, final int position) {

        ItemCardBindingBase baseBinding;
        YoutubeData model;
        String text;
        RequestBuilder<Drawable> requestBuilder;
        ImageView imageView;
        TextView textView;

        try {

            model = videos.get(position);
            baseBinding = holder.binding;
            baseBinding.onRebind();

            // thumbnail of the video
            text = "https://img.youtube.com/vi/" + model.getVideoId() + "/mqdefault.jpg";
            // The logo drawable shows until the thumbnail has loaded.
            requestBuilder = Glide.with(context).load(text).placeholder(R.drawable.img_logo);
            imageView = baseBinding.ivIcon;
            textView = baseBinding.tvLabel;

        } catch (Exception e) {

            e.toString();
            return;
        }

        try {

            // Glide loads the image asynchronously, and on a recycled row it replaces the earlier
            // request aimed at the same ImageView.
            requestBuilder.into(imageView);

            text = model.getTitle();
            textView.setText(text);
            // The description gets position + 1 and the title, so the first card is numbered 1.
            textView.setContentDescription(context.getString(R.string.text_youtube, position + 1, text));
            baseBinding.executePendingBindings();

        } catch (Exception e) {

            e.toString();
        }
    }

    public static final class YoutubeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ItemCardBindingBase binding;

        public YoutubeHolder(View itemView) {
            super(itemView);

            binding = (ItemCardBindingBase) DataBindingUtil.bind(itemView);
            itemView.setTag(binding);
            binding.cardView.setOnClickListener(this);

            YoutubeDelegate delegate = new YoutubeDelegate();
            binding.tvLabel.setAccessibilityDelegate(delegate);
        }

        @Override
        public void onClick(View v) {

            // Passes the card's current adapter position, which can be RecyclerView.NO_POSITION
            // (-1) for a card being removed.
            clickListener.onItemClick(v, getAdapterPosition());
        }

        private static final class YoutubeDelegate extends View.AccessibilityDelegate {

            protected YoutubeDelegate() {
                super();
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Accessibility services then announce the title as a button.
                info.setClassName(Button.class.getName());
            }
        }
    }
}
