/*
 * Presenter that requests bus stops near a coordinate and routes the outcome to a BusStationView.
 * Loading is switched on before the request and switched off on both callback paths, whether an
 * error message or an item list arrives.
 */
package app.busstation;

import app.api2.ItemListCallback;
import app.api2.TagListCallback;

import java.util.ArrayList;

import util.StringFormatter;

import tuat.kr.sullivan.data.restful.model.BusStopData;

import app.ui.CommandViewModel;

public final class BusStationPresenter extends CommandViewModel<BusStationView> {

    public final void loadNearbyStops(float latitude, float longitude) {
        getView().showLoading(true);

        // The formatted endpoint string is passed as the first argument of the api call below.
        String urlTemplate = StringFormatter.appendFormatted(
            "%s",
                new Object[] { "https://api.transit.example" },
                new StringBuilder(),
                "/api/v1/bus/stops/loc"
        );

        // A false success flag shows the empty state instead of the list, so an unsuccessful reply
        // never reaches showStops.
        ItemListCallback itemListCallback = new ItemListCallback<BusStopData>() {

            @Override
            public final void showMessage(String message) {
                getView().showLoading(false);
                getView().showError(message);
            }

            @Override
            public final void showItems(boolean success, ArrayList<BusStopData> stops) {
                getView().showLoading(false);
                if (success) getView().showStops(stops);
                else getView().showEmptyState();
            }
        };

        // The request is enqueued, so the callbacks run later; TagListCallback is given
        // itemListCallback and the presenter's context.
        api.getNearbyByCoords(urlTemplate, latitude, longitude).enqueue(new TagListCallback(itemListCallback, super.context));

    }

    public BusStationPresenter(android.content.Context context, app.repository.AppConfig preferences, app.api.ApiService api) {
        super(context, preferences, api);
    }
}
