package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;
import viewbinding.IncludedLayoutBinding;

public final class ViewerBinding extends PlayerBaseBinding {

    /**
     * Index 0 is the root and index 1 the included layout; neither appears in this map.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewId.alToolbar, 2);
        sViewsWithIds.put(R.ViewId.toolbar, 3);
        sViewsWithIds.put(R.ViewId.viewPager, 4);
        sViewsWithIds.put(R.ViewId.llBottom, 5);
        sViewsWithIds.put(R.ViewId.ivPrev, 6);
        sViewsWithIds.put(R.ViewId.tvNum, 7);
        sViewsWithIds.put(R.ViewId.ivNext, 8);
        sViewsWithIds.put(R.ViewId.ivShare, 9);
        sViewsWithIds.put(R.ViewId.ivDelete, 10);
        sViewsWithIds.put(R.ViewId.ivVoice, 11);
        sViewsWithIds.put(R.ViewId.coordinator, 12);
    }

    public ViewerBinding(View root) {
        // 13 is the highest index, 12, plus one.
        this(root, o2.h_2.k(root, 13, sViewsWithIds));
    }
    private ViewerBinding(View root, Object[] bindings) {
        // Indices 2, 5 and 12 are found but not handed on. A wrong cast here throws
        // ClassCastException during construction.
        super(root
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (com.skt.nugu.sdk.platform.android.ux.widget.NuguButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // included layout
        if (bindings[1] != null) {
            // Index 1 can be null, so the include is bound only when present.
            IncludedLayoutBinding.bind((View) bindings[1]);
        }
        this.rootLayout.setTag(null);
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
        // Every variable id is reported as set, yet nothing is stored.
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
            // There are no variables, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
