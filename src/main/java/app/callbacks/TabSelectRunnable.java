/*
 * Runnable that reacts to a tab change based on the feature that was left. For four recognition
 * features, it marks history as loaded, sets the matching capture category and posts a
 * ResultPresenter to the UI thread. It then either enters focus mode or selects the tab at
 * position; every other previous feature only selects that tab. In focus mode, it applies the
 * category's detect menu item to the view model and the activity, and may trigger the objects
 * action.
 */
package app.callbacks;

import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.feature.RecognitionType;
import app.model.FunctionBindModel;
import pl.ResultPresenter;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class TabSelectRunnable implements Runnable {

    public final MainActivity activity;
    public final FeatureCode previousTab;
    public final FeatureCode currentTab;
    public final int position;


    public TabSelectRunnable(MainActivity activity, FeatureCode prev, FeatureCode current, int pos){
        this.activity = activity;
        this.previousTab = prev;
        this.currentTab = current;
        this.position = pos;
    }

    @Override
    public void run() {
        int a = MainActivity.DEFAULT_FLAGS;
        boolean isFocus = false;
        // the previous feature is matched by its ordinal
        switch (previousTab.ordinal()){
            // Ordinals 9, 15, 11 and 14 map to the OBJECT, CLOTHING_COLOR, CURRENCY and RAMEN
            // categories. These depend on the declaration order of FeatureCode, so reordering its
            // constants changes which branch runs.
            case 9:
                activity.isHistoryLoaded = true;
                activity.captureCategory = RecognitionType.OBJECT;
                // Focus mode is chosen when the new tab is EXPLORE or no valid position was given.
                // For example, position -1 sets isFocus for any current tab, while position 2 with
                // a non-EXPLORE tab selects tab 2 instead.
                if (currentTab == FeatureCode.EXPLORE || position <= -1) {
                    isFocus = true;
                } else {
                    activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(position), true);
                }
                // The ResultPresenter is posted in both sub-cases, after any tab selection.
                activity.runOnUiThread(new ResultPresenter(activity, 1));
                break;
            case 15:
                activity.isHistoryLoaded = true;
                activity.captureCategory = RecognitionType.CLOTHING_COLOR;
                if (currentTab == FeatureCode.EXPLORE || position <= -1) {
                    isFocus = true;
                } else {
                    activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(position), true);
                }
                activity.runOnUiThread(new ResultPresenter(activity, 1));
                break;
            case 11:
                activity.isHistoryLoaded = true;
                activity.captureCategory = RecognitionType.CURRENCY;
                if (currentTab == FeatureCode.EXPLORE || position <= -1) {
                    isFocus = true;
                } else {
                    activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(position), true);
                }
                activity.runOnUiThread(new ResultPresenter(activity, 1));
                break;
            case 14:
                activity.isHistoryLoaded = true;
                activity.captureCategory = RecognitionType.RAMEN;
                if (currentTab == FeatureCode.EXPLORE || position <= -1) {
                    isFocus = true;
                } else {
                    activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(position), true);
                }
                activity.runOnUiThread(new ResultPresenter(activity, 1));
                break;
            case 4:
                activity.applyDefaultLanguage();
                // falls through to the tab selection
            default:
                // A negative position selects nothing, so for ordinal 4 only the language reset
                // takes effect.
                if (position > -1) {
                    activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(position), true);
                }
                break;
        }

        if(isFocus){
            // The menu index is the category code minus 2; for example, a category code of 3 reads
            // item 1.
            FunctionBindModel detectType = AppUtils.getDetectMenuItem(activity, activity.captureCategory.code - 2, activity.viewModel.isKorean());


            activity.viewModel.applyDirection(detectType);

            activity.setModeByType(detectType.value);
            // A detect value of 0 triggers the objects action through iconImage3, unless a flash
            // action is pending. Other values only set the mode.
            if (detectType.value == 0 && !activity.isFlashPending) {

                activity.onClickObjects(activity.binding.iconImage3);
            }
            activity.applyDefaultLanguage();
        }
    }
}
