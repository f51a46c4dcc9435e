package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout whose only bound child is its RecyclerView (RecyclerLayoutBinding).
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBindingBase(View root, RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
