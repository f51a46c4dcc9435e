package airportmenu;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.ListModel;

import tuat.kr.sullivan.R;

/**
 * The airport guide's first list, from R.array.incheon_airport_menu: the terminals, the airlines.
 * A row's incheonAirportType is its place plus one.
 */
public final class IncheonAirportMenuViewModel extends ViewModel {

    public final ArrayList<ListModel> menuItems = new ArrayList<>();

    public IncheonAirportMenuViewModel(Context context) {
        String[] titles = context.getResources().getStringArray(R.array.incheon_airport_menu);
        for (int i = 0; i < titles.length; i++) {
            menuItems.add(new ListModel(titles[i], i + 1, null));
        }
    }
}
