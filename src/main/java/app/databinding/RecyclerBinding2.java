package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;

public final class RecyclerBinding2 extends RecyclerBaseBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is the LinearLayout root and is not listed. There are two indices in all.
        sViewsWithIds.put(R.ViewId.recyclerView, 1);
    }

    public RecyclerBinding2(View root) {
        this(root, o2.h_2.k(root, 2, sViewsWithIds));
    }
    private RecyclerBinding2(View root, Object[] bindings) {
        super(root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Index 0 was cast to LinearLayout above only to clear its tag, so a root of another type
        // throws ClassCastException.
        root.setTag(q2.a_2.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int variableId, androidx.lifecycle.r0_2 variable)  {
        boolean variableSet = true;
            // Every id is reported as set, yet nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
