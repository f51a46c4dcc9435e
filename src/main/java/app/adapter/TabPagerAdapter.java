package app.adapter;

import java.util.List;

import fragments.FragmentHost;
import fragments.FragmentPagerAdapterBase;

import pages.PageItem;

public final class TabPagerAdapter extends FragmentPagerAdapterBase {
  public final List<PageItem> items;

  public TabPagerAdapter(FragmentHost fragmentManager, List items) {
    super(fragmentManager);
    // The list is kept by reference, so the page count follows later changes to its size.
    this.items = items;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
}
