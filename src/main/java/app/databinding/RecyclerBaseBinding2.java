/*
 * Keeps a single final RecyclerView reference, passed by a subclass, on top of a ViewDataBinding
 * that observes no fields.
 */
package app.databinding;

import android.view.View;

public abstract class RecyclerBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public RecyclerBaseBinding2(View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(null, _root, 0);
        this.recyclerView = recyclerView;
    }
}
