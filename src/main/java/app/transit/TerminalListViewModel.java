/*
 * Builds a flat list of headers and labels from string resources. It adds a bus heading, one label
 * per bus array entry, then a train heading and one label per train array entry.
 */
package app.transit;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.model.SimpleLabelModel;
import app.model.TextModel;

import tuat.kr.sullivan.R;

public final class TerminalListViewModel extends ViewModel {

    /**
     * Used only to read strings and string arrays from resources.
     */
    public final Context context;

    public TerminalListViewModel(Context context) {
        this.context = context;
    }

    /**
     * The list is raw so that it can hold both TextModel headings and SimpleLabelModel rows, in
     * resource order. For example, 2 bus and 3 train entries give 7 items, with headings at
     * indexes 0 and 3.
     */
    public final ArrayList buildTerminalItems() {
        ArrayList items = new ArrayList();
        items.add(new TextModel(context.getString(R.string.text_icn_terminal_moving_bus)));
        List<String> busTerminals = Arrays.asList(context.getResources().getStringArray(R.array.moving_terminal_bus));
        Iterator<String> iterator = busTerminals.iterator();
        while (iterator.hasNext())
            items.add(new SimpleLabelModel(iterator.next()));
        items.add(new TextModel(context.getString(R.string.text_icn_terminal_moving_train)));
        List<String> trainTerminals = Arrays.asList(context.getResources().getStringArray(R.array.moving_terminal_train));
        Iterator<String> iterator2 = trainTerminals.iterator();
        while (iterator2.hasNext())
            items.add(new SimpleLabelModel(iterator2.next()));

        return items;
    }


}
