/*
 * Abstract binding that holds only the RecyclerView a subclass found in its layout, set once at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerBinding extends ViewDataBinding  {

      public final RecyclerView recyclerView;

    public BaseRecyclerBinding(View view
    , RecyclerView recyclerView) {
        super(null, view, 0);
            this.recyclerView = recyclerView;
    }

}
