/*
 * Finds the RecyclerView (slot 1) under a ConstraintLayout root (slot 0) and passes it to
 * RecyclerContentBinding. No variables or observables exist, so each binding pass only clears the
 * initial dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import tuat.kr.sullivan.R;

public final class RecyclerContentBindingImpl extends RecyclerContentBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.recyclerView, 1);
    }

    public RecyclerContentBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, idToIndex));
    }

    private RecyclerContentBindingImpl(View root, Object[] bindings) {
        // The root in slot 0 is not passed on; it is only untagged below, and the cast requires it
        // to be a ConstraintLayout.
        super(root,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);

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
        // No expressions to evaluate; clearing the flags ends the pending rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
