/*
 * Holds a RecyclerView, its root ConstraintLayout and a Toolbar as final fields; the constructor
 * registers no observed fields, so subclasses only have to locate views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public RecyclerToolbarBinding(
        View root
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ,androidx.appcompat.widget.Toolbar toolbar
    
    ) {
        super(null, root, 0 );

        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        
    }
}
