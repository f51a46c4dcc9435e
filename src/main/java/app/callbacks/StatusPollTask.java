/*
 * TimerTask that, on every tick, asks the main activity's view model to reload route times for the
 * bus stop held in detectResult. It passes the stop's city code, node id and node number.
 */
package app.callbacks;

import java.util.TimerTask;

import tuat.kr.sullivan.data.restful.model.BusStopData;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class StatusPollTask extends TimerTask {
    public final MainActivity activity;

    public StatusPollTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        try {
            BusStopData busStopData = mainActivity.detectResult;
            // A tick with no detected stop does nothing.
            if (busStopData != null) {
                mainActivity.viewModel.loadBusRouteTimes(busStopData.getCityCode(), mainActivity.detectResult.getNodeId(), mainActivity.detectResult.getNodeNo());
                int defaultFlags = MainActivity.DEFAULT_FLAGS;
            }
        } catch (Exception e) {
            // Exceptions are swallowed so that one failed tick does not escape to the Timer, which
            // would otherwise stop running any further tasks.
            e.getMessage();
            int defaultFlags2 = MainActivity.DEFAULT_FLAGS;
        }
    }
}
