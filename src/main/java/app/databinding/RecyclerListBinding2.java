/*
 * Binds a RelativeLayout root that holds a single RecyclerView and carries no data. The
 * constructor maps two slots, clears the root's binding tag, registers itself on the view and
 * requests one pass, in which executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class RecyclerListBinding2 extends RecyclerBindingBase2 {
    final public static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the RecyclerView has an id entry; the root at slot 0 is found through its binding
        // tag.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public long mDirtyFlags = -1;

    public RecyclerListBinding2(View view) {
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding2(View view, Object[] bindings) {
        super(view, (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
}
