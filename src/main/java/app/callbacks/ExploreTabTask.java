/*
 * Runnable that moves the main activity toward explore mode. When the current mode is not EXPLORE,
 * it marks history as loaded, sets the capture category to OBJECT and selects the first tab whose
 * menu entry has EXPLORE as its detect type. When the mode is already EXPLORE, it sets the same
 * category and applies the first detect menu item to the view model and to the activity's mode.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.model.FunctionBindModel;
import app.model.MenuModel;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.feature.RecognitionType;

public final class ExploreTabTask implements Runnable {

    public final MainActivity activity;
    public final FeatureCode mode;
    public final ArrayList tabs;

    public ExploreTabTask(MainActivity activity, FeatureCode mode, ArrayList tabs) {
        this.activity = activity;
        this.mode = mode;
        this.tabs = tabs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FeatureCode featureCode = FeatureCode.EXPLORE;
        RecognitionType recognitionType = RecognitionType.OBJECT;
        MainActivity mainActivity = this.activity;
        FeatureCode currentMode = this.mode;
        if (currentMode != featureCode) {
            mainActivity.isHistoryLoaded = true;
            mainActivity.captureCategory = recognitionType;
            int target = -1;
            // The loop is bounded by the activity's tabItems but reads the tabs list passed in, so
            // tabs must hold at least as many entries up to the match. With no match, target stays
            // -1 and no tab is selected.
            for (int i = 0; i < mainActivity.tabItems.size(); i++) {
                if (((MenuModel) this.tabs.get(i)).detectType == featureCode) {
                    target = i;
                    break;
                }
            }
            if (target > -1) {
                TabLayout tabLayout = mainActivity.binding.tabLayout;
                tabLayout.selectTab(tabLayout.getTabAt(target), true);
                return;
            }
            return;
        }
        mainActivity.captureCategory = recognitionType;
        // Index 0 picks the first detect menu item, chosen with the view model's isKorean flag.
        // Its value then drives setModeByType before the default language is applied.
        FunctionBindModel detectMode = AppUtils.getDetectMenuItem(mainActivity, 0, mainActivity.viewModel.isKorean());
        mainActivity.viewModel.applyDirection(detectMode);
        mainActivity.setModeByType(detectMode.value);
        mainActivity.applyDefaultLanguage();
    }
}
