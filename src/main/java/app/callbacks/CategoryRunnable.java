/*
 * Runnable that maps a category string to the activity's capture category, then either applies
 * that category's detection mode or switches tabs. When the tab given at construction is EXPLORE,
 * it looks up the category's detect menu item, passes it to the view model and the activity's mode
 * setter, and restores the default language. Otherwise it marks history as loaded and selects the
 * first tab whose menu item is EXPLORE.
 */
package app.callbacks;

import java.util.ArrayList;

import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.feature.RecognitionType;
import app.model.FunctionBindModel;
import app.model.MenuModel;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class CategoryRunnable implements Runnable {

    public final MainActivity activity;
    public final String category;
    public final FeatureCode tab;
    public final ArrayList<MenuModel> items;

    public CategoryRunnable(MainActivity activity, String object, FeatureCode featureCode, ArrayList<MenuModel> prev){
        this.activity = activity;
        this.category = object;
        this.tab = featureCode;
        this.items = prev;
    }

    @Override
    public void run() {
        // A string matching no case leaves captureCategory unchanged, so the previous category is
        // used below.
        switch (category) {
            case "object": {
                activity.captureCategory = RecognitionType.OBJECT;
                break;
            }

            case "ramen": {

                activity.captureCategory = RecognitionType.RAMEN;

                break;
            }
            case "currency": {

                activity.captureCategory = RecognitionType.CURRENCY;
                break;
            }
            case "clothes_color": {
                activity.captureCategory = RecognitionType.CLOTHING_COLOR;
                break;
            }
        }


        FunctionBindModel detectType;
        var isFocus = tab == FeatureCode.EXPLORE;
        if (isFocus) {
            // The menu index is the category code minus 2; for example, a category with code 5
            // reads item 3.
            detectType = AppUtils.getDetectMenuItem(activity, activity.captureCategory.code - 2, activity.viewModel.isKorean());

            activity.viewModel.applyDirection(detectType);
            activity.setModeByType(detectType.value);
            activity.applyDefaultLanguage();
        } else {
            activity.isHistoryLoaded = true;
            int pos = -1;
            // The loop is bounded by activity.tabItems but reads from items, so items must hold at
            // least as many entries as tabItems.
            for (int i = 0; i < activity.tabItems.size(); i++) {
                if (items.get(i).detectType != FeatureCode.EXPLORE) {
                    continue;
                }
                pos = i;
                break;
            }
            // pos stays -1 when no entry is EXPLORE, and then no tab is selected.
            if (pos > -1) {
                activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(pos), true);
            }
        }
    }
}
