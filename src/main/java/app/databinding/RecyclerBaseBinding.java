/*
 * Holds one RecyclerView for a subclass such as LinearRecyclerBinding, with no binding component
 * and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(View root, RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
