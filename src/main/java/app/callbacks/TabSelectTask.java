/*
 * Runnable that selects the main activity's tab at the stored index with the selection flag set to
 * true. A negative index leaves the tabs unchanged.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class TabSelectTask implements Runnable {

    public final MainActivity activity;
    public final int tabIndex;

    public TabSelectTask(MainActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        int index = this.tabIndex;
        // Only negative indexes are excluded here; getTabAt returns null for an index past the
        // last tab.
        if (index > -1) {
            TabLayout tabLayout = mainActivity.binding.tabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(index), true);
        } else {
            mainActivity.getClass();
        }
    }
}
