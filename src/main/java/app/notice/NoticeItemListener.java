/*
 * Opens an announcement's detail screen when a list row is clicked, passing the clicked item in a
 * navigation bundle, and shows an error message if any step fails.
 */
package app.notice;

import android.os.Bundle;
import android.view.View;

import app.adapter.ItemClickListener;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.AnnouncementData;
import tuat.kr.sullivan.view.ui.community.announcement.AnnouncementFragment;

public final class NoticeItemListener implements ItemClickListener {

    public final AnnouncementFragment fragment;
    public NoticeItemListener(AnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(
            View view, int index) {
        int initialValue = AnnouncementFragment.INITIAL_VALUE;

        AnnouncementFragment fragment = this.fragment;
        try {

            ArrayList<AnnouncementData> items = fragment.adapter.announcements;
            // A missing list or an index past its end sends null as the item, and navigation still
            // goes ahead.
            AnnouncementData itemData =
                    items == null || index >= items.size() ? null : items.get(index);

            Bundle bundle = new Bundle();
            bundle.putParcelable("data1", itemData);
            NavController nav = Navigation.findNavController(fragment.requireView());

            nav.navigate(
                    R.id.action_announcementFragment_to_announcementDetailFragment,
                    bundle);
        }catch (Exception e) {
            e.toString();
            fragment.showError(R.string.error_result);
        }
    }
}
