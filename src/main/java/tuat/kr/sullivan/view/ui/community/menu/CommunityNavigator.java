package tuat.kr.sullivan.view.ui.community.menu;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import tuat.kr.sullivan.R;

/**
 * Opens the hub's pages of its navigation graph (res/xml/nav_community) from the menu. Of the three
 * page types the menu adapter knows, the graph holds the announcements alone; the hub's menu has no
 * entry of the other two, so opening one fails (the adapter then says that no app can open it).
 */
public final class CommunityNavigator {
    public final Fragment fragment;

    public CommunityNavigator(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Type 1: the announcements. */
    public void openReportScreen() {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_communityMenuFragment_to_announcementFragment);
    }

    /** Type 2: no page in the graph. */
    public void openMessageScreen() {
        throw new IllegalStateException("No community page of type 2");
    }

    /** Type 3: no page in the graph. */
    public void openMapShareScreen() {
        throw new IllegalStateException("No community page of type 3");
    }
}
