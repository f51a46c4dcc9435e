/*
 * Gives a list row's container and two text views to subclasses that bind a BusStopData entry into
 * them. setEntry is their hook, and mEntry is public and not final, so any caller can also replace
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tuat.kr.sullivan.data.restful.model.BusStopData;

public abstract class AbstractItemTextBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public BusStopData mEntry;

    public AbstractItemTextBinding(View _root
        , LinearLayout container
        , TextView titleView
        , TextView subtitleView
    ) {
        super(null, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setEntry(BusStopData Entry);

}
