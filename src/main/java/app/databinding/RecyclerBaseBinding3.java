package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingUtils;

/**
 * Base exposing only the RecyclerView, which RecyclerBinding3 passes from slot 1.
 */
public abstract class RecyclerBaseBinding3 extends BindingUtils {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding3(View rootView,
                                RecyclerView recyclerView) {
        super(null, rootView, 0);
        this.recyclerView = recyclerView;
    }
}
