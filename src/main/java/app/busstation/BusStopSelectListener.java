/*
 * Item click handler that hands the tapped bus stop back to the calling screen as an OK result
 * under the extra key "result", then closes the activity.
 */
package app.busstation;

import android.content.Intent;
import android.view.View;

import app.adapter.ItemClickListener;

import java.util.ArrayList;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.BusStopData;
import tuat.kr.sullivan.view.ui.bus.BusStationActivity;

public final class BusStopSelectListener implements ItemClickListener {

    public final BusStationActivity activity;

    public BusStopSelectListener(BusStationActivity busStationActivity) {
        this.activity = busStationActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        BusStationActivity busStationActivity = this.activity;
        int i2 = BusStationActivity.INITIAL_VALUE;
        busStationActivity.getClass();
        try {

            ArrayList arrayList = busStationActivity.adapter.items;
            // A null list or a position at or past its size yields null instead of throwing, so
            // the caller can receive a null "result" extra.
            BusStopData elementOrNull = arrayList == null || position >= arrayList.size() ? null : (BusStopData) arrayList.get(position);
            busStationActivity.selectedStation = elementOrNull;
            Intent intent = new Intent();
            intent.putExtra("result", elementOrNull);
            // -1 is Activity.RESULT_OK.
            busStationActivity.setResult(-1, intent);
            busStationActivity.finish();

        } catch (Exception e1) {
            e1.toString();
            // If anything before finish throws, the activity stays open and shows the error_result
            // message.
            busStationActivity.showMessage(R.string.error_result);
        }
    }

}
