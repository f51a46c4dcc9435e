/*
 * Builds a flat list for a terminal floor guide. Each floor name from one string array becomes a
 * heading item, followed by label items from that floor's own array. A floor's position in the
 * name array picks which per-floor array is read, so the two resource orders must agree.
 */
package app.airline;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.model.SimpleLabelModel;
import app.model.TextModel;

import tuat.kr.sullivan.R;

public final class TerminalListViewModel extends ViewModel {
    public final Context context;

    public TerminalListViewModel(Context context) {
        this.context = context;
    }

    /**
     * Returns a raw ArrayList that mixes TextModel headings and SimpleLabelModel entries in
     * display order, each heading directly before its floor's labels.
     */
    public final ArrayList buildTerminalList() {
        ArrayList terminalList = new ArrayList<>();
        int i = 0;
        for (Object floor : Arrays.asList(this.context.getResources().getStringArray(R.array.airline_terminal_2_floor))) {
            terminalList.add(new TextModel((String) floor));
            String[] array;
            // Indices 1 to 5 map to 4F, 3F, 2F, 1F and B1. Index 0, and any index above 5, falls
            // to the default 5F array. With six floor names the list runs from 5F down to B1.
            switch (i) {
                case 1:
                    array = this.context.getResources().getStringArray(R.array.airline_terminal_2_4f);
                    break;
                case 2:
                    array = this.context.getResources().getStringArray(R.array.airline_terminal_2_3f);
                    break;
                case 3:
                    array = this.context.getResources().getStringArray(R.array.airline_terminal_2_2f);
                    break;
                case 4:
                    array = this.context.getResources().getStringArray(R.array.airline_terminal_2_1f);
                    break;
                case 5:
                    array = this.context.getResources().getStringArray(R.array.airline_terminal_2_b1);
                    break;
                default:
                    array = this.context.getResources().getStringArray(R.array.airline_terminal_2_5f);
                    break;
            }

            Iterator e = Arrays.asList(array).iterator();

            while (e.hasNext()) {
                terminalList.add(new SimpleLabelModel((String) e.next()));
            }

            // i counts the floors read so far, so the next name picks the next array.
            i++;
        }
        return terminalList;
    }
}
