/*
 * Base for bindings whose only view field is a RecyclerView, which it keeps alongside the root
 * passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase2 extends ViewDataBinding{
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBindingBase2(View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
