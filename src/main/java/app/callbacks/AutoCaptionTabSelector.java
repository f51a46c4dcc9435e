/*
 * Runnable that first marks the main activity paused when the stored mode is AUTO_CAPTION, then
 * selects the tab at the stored index with the selection flag set to true. A negative index leaves
 * the tabs as they are.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import app.feature.FeatureCode;

public final class AutoCaptionTabSelector implements Runnable {

    public final MainActivity activity;
    public final FeatureCode mode;
    public final int tabIndex;

    public AutoCaptionTabSelector(MainActivity activity, FeatureCode mode, int tabIndex) {
        this.activity = activity;
        this.mode = mode;
        this.tabIndex = tabIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FeatureCode featureCode = FeatureCode.AUTO_CAPTION;
        MainActivity mainActivity = this.activity;
        FeatureCode featureCode2 = this.mode;
        // Pausing does not depend on the index check, so AUTO_CAPTION with index -1 still pauses
        // without changing tabs.
        if (featureCode2 == featureCode) {
            mainActivity.isPaused = true;
        }
        int index2 = this.tabIndex;
        if (index2 > -1) {
            TabLayout tabLayout = mainActivity.binding.tabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(index2), true);
            return;
        }
        mainActivity.getClass();
    }
}
