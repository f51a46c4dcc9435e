/*
 * Base binding holding a single RecyclerView reference, which RecyclerListBinding4 supplies from
 * the view it finds at slot 1.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractRecyclerBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AbstractRecyclerBinding2(final View view, final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
