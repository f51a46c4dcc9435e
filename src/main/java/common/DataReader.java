/*
 * Turns a click on a row of the terminal list into a navigation. The fragment's adapter gives the
 * row's item, CameraUtils.ordinalOf gives the number of its type, and the fragment's nav
 * controller follows the action that matches that number.
 */
package common;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.adapter.ItemClickListener;
import app.dispatch3.CameraUtils;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal.IncheonAirportTerminalFragment;

/**
 * A row of the airport guide's terminal list opens its floors: terminal 1, terminal 2, or the ways
 * between the terminals.
 */
public final class DataReader implements ItemClickListener {

    /**
     * Read at click time, so the adapter's items at that moment decide where a row leads.
     */
    public final IncheonAirportTerminalFragment fragment;

    public DataReader(IncheonAirportTerminalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Position indexes the adapter's items directly, so it must lie within the list; a number
        // other than 0, 1 or 2 navigates nowhere.
        switch (CameraUtils.ordinalOf(fragment.adapter.items.get(position).incheonAirportTerminalType)) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_incheonAirportTerminalFragment_to_incheonAirportTerminalOneFragment);
                break;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_incheonAirportTerminalFragment_to_incheonAirportTerminalTwoFragment);
                break;
            case 2:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_incheonAirportTerminalFragment_to_movingTerminalFragment);
                break;
            default:
                break;
        }
    }
}
