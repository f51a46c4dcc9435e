/*
 * Holds one RecyclerView for a panel layout with no bound variables. The constructor passes no
 * binding component and zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerPanelBaseBinding(View root, RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }

}
