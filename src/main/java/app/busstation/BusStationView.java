/*
 * Callbacks a bus station screen implements so a presenter can drive its loading, error, empty and
 * stop-list states, plus refresh and notice messages.
 */
package app.busstation;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.BusStopData;

public interface BusStationView {
    void showEmptyState();

    void showError(String message);

    void showLoading(boolean loading);

    void showStops(ArrayList<BusStopData> stops);

    void onRefreshState(boolean refreshing);

    void onNotice(String message);

    void onMessagePair(String title, String message);
}
