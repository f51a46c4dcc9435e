/*
 * Serves a fixed list of fragments to a ViewPager by index, and only the current page's fragment
 * is resumed.
 */
package app.adapter;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TabPagerAdapter extends FragmentPagerAdapter {
  public final List<Fragment> items;

  public TabPagerAdapter(FragmentManager fragmentManager, List items) {
    // Under this behaviour, fragments off screen go no further than STARTED, and only the visible
    // one reaches RESUMED.
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.items = items;
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Fragment getItem(int position) {
    return this.items.get(position);
  }
}
