/*
 * Reads the tapped row from the fragment's adapter and moves on from the menu fragment through its
 * navigation controller, so the fragment must sit in a navigation host when a row is tapped.
 */
package airportmenu;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.adapter.ItemClickListener;
import app.dispatch3.CameraUtils;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.incheon.airport.menu.IncheonAirportMenuFragment;

/**
 * A row of the airport guide's first list opens its list: the terminals, or the airlines.
 */
public final class IncheonAirportMenuClickListener implements ItemClickListener {

    public final IncheonAirportMenuFragment fragment;

    public IncheonAirportMenuClickListener(IncheonAirportMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // position indexes the adapter's items as shown; the row's type, passed through
        // CameraUtils.ordinalOf, gives case 0 for the terminals and case 1 for the airlines, and
        // any other value leaves the screen as it is.
        switch (CameraUtils.ordinalOf(fragment.adapter.items.get(position).incheonAirportType)) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_incheonAirportMenuFragment_to_incheonAirportTerminalFragment);
                break;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_incheonAirportMenuFragment_to_airlineFragment);
                break;
            default:
                break;
        }
    }
}
