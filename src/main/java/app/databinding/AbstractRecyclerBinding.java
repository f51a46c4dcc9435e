/*
 * Exposes the single RecyclerView of a layout as a public final field, set once when a subclass
 * constructor passes it in.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(View _root
        , RecyclerView recyclerView
    ) {
        super(null, _root, 0);
        this.recyclerView = recyclerView;
    }


}
