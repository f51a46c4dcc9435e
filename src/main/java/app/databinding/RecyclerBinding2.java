/*
 * Finds the root LinearLayout and its RecyclerView through mapBindings, passes the RecyclerView to
 * its parent and registers itself on the root. One pending dirty bit queues a rebind whose
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;

public final class RecyclerBinding2 extends RecyclerBaseBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public RecyclerBinding2(View root) {
        // Two slots: 0 for the root LinearLayout, 1 for the recycler.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private RecyclerBinding2(View root, Object[] bindings) {
        super(root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The all-ones field initializer runs after the parent constructor, so this line
                // replaces it with one bit; hasPendingBindings stays true until executeBindings
                // resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
