package jobs;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.announcement.AnnouncementFragment;

/**
 * Work that a fragment posts to the UI thread. Type 1: the announcements have none at all, so the
 * empty text shows in place of the list.
 */
public final class FragmentJob implements Runnable {
    public final Object target;
    public final int type;

    public FragmentJob(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        AnnouncementFragment fragment = (AnnouncementFragment) target;
        fragment.binding3.recyclerView.setVisibility(View.GONE);
        fragment.binding3.tvEmpty.setVisibility(View.VISIBLE);
    }
}
