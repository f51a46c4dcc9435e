package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;

public final class TitleBinding extends TitleBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvTitle takes index 1, but the parent keeps only index 0.
        sViewsWithIds.put(R.ViewId.tvTitle, 1);
    }

    public TitleBinding(View root) {
        // Two indices: the root and tvTitle.
        this(root, o2.h_2.k(root, 2, sViewsWithIds));
    }
    private TitleBinding(View root, Object[] bindings) {
        super(root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(q2.a_2.dataBinding, this);
        synchronized(this) {
                // One pending bit replaces the all-ones initializer. g() clears it without
                // touching tvTitle.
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
        // Every id is reported as set, yet nothing is stored.
        boolean variableSet = true;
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
