/*
 * Observer that receives a new tab list for the main activity and rebuilds the tab bar from it.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ListObserver implements Observer {
    public final MainActivity activity;

    /**
     * Stores the received tab list and rebuilds the tabs with {@link MainActivity#setupTabs()}.
     */
    public ListObserver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        var isShown = (ArrayList) o;
        try {
            // A null list fails at size() before the assignment, so tabItems keeps its old list.
            // setupTabs still runs from finally and rebuilds from that old list.
            var size = isShown.size();
            activity.tabItems = isShown;
        } catch (Exception e){
            e.toString();
        }
        finally {
            activity.setupTabs();
        }
    }
}
