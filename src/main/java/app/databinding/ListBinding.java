/*
 * Builds an 11-slot view array with mapBindings, hands the list-screen views to its parent, binds
 * the optional included layout in slot 1 and tags the root with itself. The dirty flag is set to
 * one pending bit and a rebind is requested; executeBindings later clears that flag without
 * writing any view, because this binding stores no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;
import viewbinding.IncludedLayoutBinding;

public final class ListBinding extends ListBaseBinding {

    /**
     * Slot indices run from 2 to 10; slot 0 is the root ConstraintLayout, and slot 1, read below
     * as the included layout, has no id entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rlRoot, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
        sViewsWithIds.put(R.id.rlProgress, 8);
        sViewsWithIds.put(R.id.view_progress, 9);
        sViewsWithIds.put(R.id.ivVoice, 10);
    }

    public ListBinding(View root) {
        // 11 slots cover the highest index, 10, plus slot 0.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private ListBinding(View root, Object[] bindings) {
        super(root
            , (com.skt.nugu.sdk.platform.android.ux.widget.NuguButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            );
        // included layout
        if (bindings[1] != null) {
            // Runs only when the included view was found, so the list still binds when slot 1 is
            // null.
            IncludedLayoutBinding.bind((View) bindings[1]);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // One pending bit replaces the all-ones initializer. hasPendingBindings() reports true until executeBindings()
                // clears it.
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
        // Reports every variable id as set and stores nothing, so callers get true for any id.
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
