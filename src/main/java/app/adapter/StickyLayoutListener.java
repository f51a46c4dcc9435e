/*
 * One-shot layout callback for a header that had zero height. After the next layout it unregisters
 * itself, asks the RecyclerView's parent to lay out again and reruns updateHeaderOffset with the
 * same view map, unless the header was cleared in the meantime.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.Map;

public final class StickyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StickyHeaderDecoration decoration;
    public final View headerView;
    public final Map map;

    public StickyLayoutListener(StickyHeaderDecoration decoration, View headerView, Map map) {
        this.decoration = decoration;
        this.headerView = headerView;
        this.map = map;
    }

    @Override
    public void onGlobalLayout() {
        headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (decoration.headerView == null)
            return;
        ((ViewGroup) decoration.recyclerView.getParent()).requestLayout();
        decoration.updateHeaderOffset(map);
    }
}
