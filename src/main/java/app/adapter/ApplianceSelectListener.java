/*
 * Handles a click on a selectable child row by returning the chosen appliance to the activity that
 * asked for it. The row's label is mapped to an ApplianceType, and its code goes back as the
 * "data" extra with RESULT_OK before the activity finishes.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.feature.AppUtils;
import app.feature.ApplianceType;
import appliances.HomeAppliancesListener;
import app.model.NestedItem;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.home.appliances.HomeAppliancesActivity;

public final class ApplianceSelectListener implements View.OnClickListener {
    public final ApplianceAdapter adapter;
    public final NestedItem item;

    public ApplianceSelectListener(ApplianceAdapter adapter, NestedItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ApplianceAdapter.ApplianceListener listener = adapter.listener;
        if (listener != null) {
            String label = item.label;
            ApplianceType applianceType = AppUtils.getApplianceTypeByName(adapter.context, label);
            // The adapter's listener must be a HomeAppliancesListener whose activity is a
            // HomeAppliancesActivity, or this cast throws.
            HomeAppliancesActivity activity = (HomeAppliancesActivity) ((HomeAppliancesListener) listener).activity;
            try {
                Intent intent = new Intent();
                intent.putExtra("data", applianceType.code);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } catch (Exception ex) {
                activity.showMessage(R.string.error_result);
                ex.getMessage();
            }
        }
    }

}
