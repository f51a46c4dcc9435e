/*
 * Keeps the airport screen's titles in step with navigation: on each destination change it copies
 * the new destination's label into both the support action bar title and the activity title.
 */
package app.airport;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import tuat.kr.sullivan.view.ui.incheon.airport.IncheonAirportActivity;

public final class AirportTitleListener
        implements NavController.OnDestinationChangedListener {

    public final IncheonAirportActivity activity;

    public AirportTitleListener(IncheonAirportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        IncheonAirportActivity activity = this.activity;
        // Each destination reached needs a label and the activity needs a support action bar,
        // since both are used without a null check.
        CharSequence title = destination.getLabel();
        String title2 = title.toString();
        activity.getSupportActionBar().setTitle(title2);
        String title3 = title2;
        activity.setTitle(title3);
    }
}
