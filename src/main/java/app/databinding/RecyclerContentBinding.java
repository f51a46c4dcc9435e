/*
 * Exposes a content layout's RecyclerView as a final field; no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerContentBinding(
        View root
        ,androidx.recyclerview.widget.RecyclerView recyclerView
    
    ) {
        super(null, root, 0 );

        this.recyclerView = recyclerView;
        
    }
}
