/*
 * Holds one RecyclerView for RelativeRecyclerBinding, passing ViewDataBinding no binding component
 * and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeRecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;

    public RelativeRecyclerBaseBinding(View root, RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
