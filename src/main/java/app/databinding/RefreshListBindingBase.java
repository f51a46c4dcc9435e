/*
 * Base binding for a refreshable list. It holds a recycler view, a root linear layout, a bottom
 * swipe-refresh container and an empty-state text view, each set once from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom;

public abstract class RefreshListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final LinearLayout rootLayout;

    public final SwipeRefreshLayoutBottom swipeRefresh;

    public final TextView tvEmpty;

    public RefreshListBindingBase(View view, RecyclerView recyclerView, LinearLayout rootLayout, SwipeRefreshLayoutBottom swipeRefresh, TextView tvEmpty) {
        // A null component and no observable local fields are passed.
        super(null, view, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
    }
}
