package video;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.adapter.ItemClickListener;
import tuat.kr.sullivan.data.restful.model.YoutubeData;
import tuat.kr.sullivan.view.ui.help.youtube.HelpYoutubeFragment;

/**
 * A tap on a help video's row opens the video's page (its YouTube link) in the app that shows it.
 */
public final class YoutubeItemListener implements ItemClickListener {
    public final HelpYoutubeFragment fragment;

    public YoutubeItemListener(HelpYoutubeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        if (position < 0 || position >= fragment.adapter.videos.size()) {
            return;
        }
        YoutubeData video = fragment.adapter.videos.get(position);
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video.getVideoId())));
    }
}
