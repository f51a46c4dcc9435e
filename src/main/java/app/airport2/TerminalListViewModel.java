/*
 * Builds the flat list shown on an airline list screen. Each of three string-array groups
 * (terminal 1, the concourse and terminal 2) adds a text header model followed by one label model
 * per airline name, always in that fixed order. The context passed to the constructor supplies
 * every string and array, so it must still be usable when the list is built.
 */
package app.airport2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.SimpleLabelModel;
import app.model.TextModel;

import tuat.kr.sullivan.R;

public final class TerminalListViewModel extends ViewModel {
    /**
     * Source of every resource read by getTerminalItems, held for the whole life of this view
     * model.
     */
    public final Context context;

    // Airline names grouped under the terminal 1, concourse and terminal 2 headers.
    public final ArrayList getTerminalItems() {
        // A mixed list of TextModel headers and SimpleLabelModel rows, so a reader tells sections
        // apart by element type. A header is added even when its array is empty, which gives a
        // bare header with no rows under it.
        ArrayList terminalListGroupByItem = new ArrayList();
        List airline1Item = Arrays.asList(this.context.getResources().getStringArray(R.array.airline_terminal_1));
        TextModel textModel = new TextModel(this.context.getString(R.string.text_icn_terminal_1));

        terminalListGroupByItem.add(textModel);
        for( String strAirLineName : (String[]) airline1Item.toArray(new String[0])){
            terminalListGroupByItem.add(new SimpleLabelModel(strAirLineName));
        }

        List airlineConcourse = Arrays.asList(this.context.getResources().getStringArray(R.array.airline_concourse));
        TextModel concourseItem = new TextModel(this.context.getString(R.string.text_icn_terminal_airline_concourse));

        terminalListGroupByItem.add(concourseItem);
        for( String strAirLineName : (String[]) airlineConcourse.toArray(new String[0])){
            terminalListGroupByItem.add(new SimpleLabelModel(strAirLineName));
        }

        List airline2Item = Arrays.asList(this.context.getResources().getStringArray(R.array.airline_terminal_2));
        TextModel terminal2Item = new TextModel(this.context.getString(R.string.text_icn_terminal_2));

        terminalListGroupByItem.add(terminal2Item);
        for( String strAirLineName : (String[]) airline2Item.toArray(new String[0])){
            terminalListGroupByItem.add(new SimpleLabelModel(strAirLineName));
        }

        return terminalListGroupByItem;
    }

    public TerminalListViewModel(Context context) {
        this.context = context;
    }
}
