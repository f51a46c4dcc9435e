/*
 * Maps a 13-slot view array into its parent's typed viewer views: the pager, the previous, next,
 * share and delete buttons, the page number text, the toolbar and the voice button. It binds the
 * included layout in slot 1 when present, tags the root with itself and queues a rebind that only
 * clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;
import viewbinding.IncludedLayoutBinding;

public final class ViewerBinding extends PlayerBaseBinding {

    /**
     * Indices 2 to 12 come from ids; slot 0 is the root and slot 1 the included layout, and the
     * views at 2, 5 and 12 are filled but not passed on.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.ivPrev, 6);
        sViewsWithIds.put(R.id.tvNum, 7);
        sViewsWithIds.put(R.id.ivNext, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
        sViewsWithIds.put(R.id.ivVoice, 11);
        sViewsWithIds.put(R.id.coordinator, 12);
    }

    public ViewerBinding(View root) {
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private ViewerBinding(View root, Object[] bindings) {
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
            // Skipped when slot 1 is null, so the viewer still binds without the included view.
            IncludedLayoutBinding.bind((View) bindings[1]);
        }
        this.clRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field initializer, which runs after the parent
                // constructor, with one pending bit that executeBindings later clears.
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
