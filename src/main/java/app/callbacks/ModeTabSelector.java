/*
 * Runnable that reacts to a chosen feature mode. For any mode except EXPLORE it sets
 * isHistoryLoaded and selects the tab whose menu item has the EXPLORE detect type. For EXPLORE it
 * fetches the detect menu item for the current capture category, then applies that item's
 * direction, sets its mode and applies the default language.
 */
package app.callbacks;

import java.util.ArrayList;

import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.model.FunctionBindModel;
import app.model.MenuModel;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ModeTabSelector implements Runnable {
    private final MainActivity activity;
    private final ArrayList<MenuModel> tabs;
    private final FeatureCode mode;

    public ModeTabSelector(MainActivity activity, FeatureCode mode, ArrayList<MenuModel> tabs) {
        this.activity = activity;
        this.mode = mode;
        this.tabs = tabs;
    }

    @Override
    public void run() {
        MainActivity a = this.activity;
        FeatureCode mode = this.mode;
        if (mode != FeatureCode.EXPLORE) {
            a.isHistoryLoaded = true;
            int index = -1;
            // The loop bound comes from a.tabItems but items are read from tabs, so tabs must hold
            // at least as many entries as tabItems, or get throws IndexOutOfBoundsException.
            for (int i = 0; i < a.tabItems.size(); i++) {
                MenuModel menuModel = this.tabs.get(i);
                if (menuModel.detectType == FeatureCode.EXPLORE) {
                    index = i;
                    break;
                }
            }
            // When no tab has EXPLORE, index stays -1 and no tab is selected.
            if (index > -1) {
                a.binding.tabLayout.selectTab(a.binding.tabLayout.getTabAt(index), true);
            }
        } else {
            FunctionBindModel d = AppUtils.getDetectMenuItem(a,
                    a.captureCategory.code - 2, a.viewModel.isKorean());
            a.viewModel.applyDirection(d);
            a.setModeByType(d.value);
            a.applyDefaultLanguage();
        }
    }
}
