/*
 * Holds a fixed list of stream parsers in their original order and also indexes them by filter, so
 * parsers with equal filters share one group list.
 */
package app.decode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 *
 * Keeps the parsers in insertion order and groups them by their filter.
 */
public final class GroupedList implements Iterable<StreamParser> {
    public final ArrayList items;
    public final HashMap groups = new HashMap();

    public GroupedList(ArrayList items) {
        Iterator iterator =
                items.iterator();
        while (iterator.hasNext()) {
            StreamParser parser = (StreamParser) iterator.next();
            // Grouping relies on the filter's equals and hashCode: every QualityStream gets a
            // QualityFilter and all QualityFilters are equal, so three such parsers land in one
            // three-item list.
            ArrayList list = (ArrayList) this.groups.get(parser.filter);
            if (list == null) {
                list = new ArrayList(1);
                this.groups.put(parser.filter, list);
            }
            list.add(parser);
        }
        // The copy is taken after grouping, so later changes to the caller's list touch neither
        // items nor groups.
        this.items = new ArrayList(items);
    }

    @Override
    public final Iterator<StreamParser> iterator() {
        // All data in a new list.
        ArrayList formats =
                new ArrayList(this.items);
        return formats.iterator();
    }
}
