/*
 * Holds the bus stop screen's views as handed in by a subclass, which maps them from the layout;
 * the constructor stores each one and points the three alias fields at the same objects, so a
 * change made through either name shows on the one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The bus stop screen's views (a_bus_station). The screen's runnables name some of them twice:
 * emptyView is emptyText, listView is stationList, and animatedView is progressBar.
 */
public abstract class BusStationActivityBinding extends ViewDataBinding {
    public final AppCompatButton nearbyButton;
    public final RecyclerView stationList;
    public final RelativeLayout contentView;
    public final RelativeLayout progressLayout;
    /** The root layout. */
    public final ConstraintLayout titleText;
    public final Toolbar toolbar;
    public final TextView emptyText;
    public final TextView gpsText;
    public final ProgressBar progressBar;
    /**
     * The same view object as emptyText, so showing or hiding one shows or hides the other.
     */
    public final View emptyView;
    public final View listView;
    public final View animatedView;

    public BusStationActivityBinding(View root, AppCompatButton nearbyButton, RecyclerView stationList,
                                     RelativeLayout contentView, RelativeLayout progressLayout, ConstraintLayout titleText,
                                     Toolbar toolbar, TextView emptyText, TextView gpsText, ProgressBar progressBar) {
        // No binding component and no observed fields are given to the base.
        super(null, root, 0);
        this.nearbyButton = nearbyButton;
        this.stationList = stationList;
        this.contentView = contentView;
        this.progressLayout = progressLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.gpsText = gpsText;
        this.progressBar = progressBar;
        // The aliases are set from the parameters, not looked up by layout id, so they stay tied
        // to whichever views the subclass passes in.
        this.emptyView = emptyText;
        this.listView = stationList;
        this.animatedView = progressBar;
    }
}
