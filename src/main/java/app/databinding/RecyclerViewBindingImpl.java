/*
 * Finds the RecyclerView (slot 1) under a RelativeLayout root (slot 0) and passes it to
 * RecyclerViewBinding. Nothing is bound or observed, so executeBindings only clears the initial
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import tuat.kr.sullivan.R;

public final class RecyclerViewBindingImpl extends RecyclerViewBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.recyclerView, 1);
    }

    public RecyclerViewBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, idToIndex));
    }

    private RecyclerViewBindingImpl(View root, Object[] bindings) {
        // Slot 0 must be a RelativeLayout for the cast after this call; it is untagged there but
        // not stored.
        super(root,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
         // Accepts every variable id and stores nothing.
         return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
