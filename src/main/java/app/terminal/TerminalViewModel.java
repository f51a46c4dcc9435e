/*
 * Builds a flat list for one terminal's floor directory. For each floor name in the
 * airline_terminal_1_floor array, it adds a TextModel header followed by a SimpleLabelModel for
 * each business in that floor's array. A new list is built on every call from the resources of the
 * held Context.
 */
package app.terminal;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.SimpleLabelModel;
import app.model.TextModel;

import tuat.kr.sullivan.R;

public final class TerminalViewModel extends ViewModel {

    public final Context context;

    public TerminalViewModel(Context context) {
        this.context = context;
    }

    public final ArrayList<Object> getFloorItems() {
        ArrayList<Object> items = new ArrayList<>();

        Context context = this.context;

        int i = 0;
        for (String floor : Arrays.asList(context.getResources().getStringArray(R.array.airline_terminal_1_floor))) {
            items.add(new TextModel(floor));

            List<String> businessesList;
            // Floors are matched to business arrays by position alone, so the floor array's order
            // must follow 4f, 3f, 2f, 1f, transit, b1. With floors [X, Y], the result is X's
            // header, the 4f labels, Y's header, then the 3f labels.
            switch (i) {
                case 0:
                    businessesList = Arrays.asList(context.getResources().getStringArray(R.array.airline_terminal_1_4f));
                    break;
                case 1:
                    businessesList = Arrays.asList(context.getResources().getStringArray(R.array.airline_terminal_1_3f));
                    break;
                case 2:
                    businessesList = Arrays.asList(context.getResources().getStringArray(R.array.airline_terminal_1_2f));
                    break;
                case 3:
                    businessesList = Arrays.asList(context.getResources().getStringArray(R.array.airline_terminal_1_1f));
                    break;
                case 4:
                    businessesList = Arrays.asList(context.getResources().getStringArray(R.array.airline_terminal_1_transit));
                    break;
                case 5:
                    businessesList = Arrays.asList(context.getResources().getStringArray(R.array.airline_terminal_1_b1));
                    break;
                default:
                    // A seventh or later floor falls back to the 4f businesses.
                    businessesList = Arrays.asList(context.getResources().getStringArray(R.array.airline_terminal_1_4f));
                    break;
            }

            for (String business: businessesList) {
                items.add(new SimpleLabelModel(business));
            }

            i++;
        }

        return items;
    }
}
