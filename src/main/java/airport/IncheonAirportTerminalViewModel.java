package airport;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.ListModel;

import tuat.kr.sullivan.R;

/**
 * The terminal list of the airport guide, from R.array.incheon_airport_terminal: terminal 1,
 * terminal 2, moving between them. A row's incheonAirportTerminalType is its place plus one.
 */
public final class IncheonAirportTerminalViewModel extends ViewModel {

    public final ArrayList<ListModel> menuItems = new ArrayList<>();

    public IncheonAirportTerminalViewModel(Context context) {
        String[] titles = context.getResources().getStringArray(R.array.incheon_airport_terminal);
        for (int i = 0; i < titles.length; i++) {
            menuItems.add(new ListModel(titles[i], i + 1, null, null));
        }
    }
}
