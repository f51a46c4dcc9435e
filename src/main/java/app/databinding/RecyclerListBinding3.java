/*
 * Finds a RecyclerView by id in slot 1 under a RelativeLayout root in slot 0, and passes the
 * RecyclerView to the base class. Nothing is bound, so the rebind only clears the dirty flag and
 * setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

public final class RecyclerListBinding3 extends RecyclerListBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 1 must stay below 2, the array size passed to mapBindings.
        viewIds.put(R.id.recyclerView, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerListBinding3(View rootView) {
        this(rootView, mapBindings(null, rootView, 2, null, viewIds));
    }

    private RecyclerListBinding3(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1]);
        // The root is cast here only to clear its tag; it is not stored.
        RelativeLayout rlRoot = (RelativeLayout) bindings[0];
        rlRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 so hasPendingBindings stays true until the first scheduled pass runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Accepts any id; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
