/*
 * Holds a list screen's RecyclerView, its bottom swipe-refresh container and an empty-state
 * TextView as final fields; no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public final android.widget.TextView emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom swipeRefreshLayout;

    /**
     * Parameter order is recyclerView, swipeRefreshLayout, emptyView, unlike the field order
     * above, so callers must follow this signature.
     */
    public SwipeRefreshBinding(
        View root
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom swipeRefreshLayout
        ,android.widget.TextView emptyView
    
    ) {
        super(null, root, 0 );

        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        
    }
}
