/*
 * Holds a toolbar, a RecyclerView, an empty-state text view and the root ConstraintLayout for
 * subclasses. Each is assigned once from the constructor, and the class registers no observed
 * fields with ViewDataBinding, so subclasses drive any rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractToolbarListBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView emptyView;

    public AbstractToolbarListBinding(View _root
        , RecyclerView recyclerView
        , ConstraintLayout rootLayout
        , Toolbar toolbar
        , TextView emptyView
    ) {
        super(null, _root, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }


}
