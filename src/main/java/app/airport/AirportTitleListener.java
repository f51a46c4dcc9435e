package app.airport;

import navigation.NavController;
import navigation.NavDestination;

import tuat.kr.sullivan.view.ui.incheon.airport.IncheonAirportActivity;

public final class AirportTitleListener
        implements NavController.OnDestinationChangedListener {

    public final IncheonAirportActivity activity;

    public AirportTitleListener(IncheonAirportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTitleChanged(NavDestination destination) {
        int initialValue = IncheonAirportActivity.INITIAL_VALUE;
        IncheonAirportActivity activity = this.activity;
        CharSequence title = destination.label;
        // The destination must have a label, because toString() on a null label throws.
        String title2 = title.toString();
        activity.getPresenter().updateTitle(title2);
        String title3 = title2;
        activity.setTitle(title3);
    }
}
