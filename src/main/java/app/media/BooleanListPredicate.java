/*
 * Observer action that syncs each ActionTarget it is given, and a mapper that tests a list for
 * Boolean.TRUE.
 */
package app.media;

import java.util.List;

import transform.Mapper;
import util.Observer;

public final class BooleanListPredicate implements Observer.ActionHandler, Mapper {
    public BooleanListPredicate(ActionTarget.EventInfo eventInfo, int first, int second) {}

    @Override
    public Object apply(Object o) {
        // Returns false for an empty list or for a list holding only false or null.
        return ((List) o).contains(Boolean.TRUE);
    }

    @Override
    public void invoke(Object o) {
        ((ActionTarget) o).sync();
    }
}
