/*
 * Turns a 7-slot view array from mapBindings into its parent's typed search views, binds the
 * included layout in slot 1 when present and tags the root with itself. A single dirty bit queues
 * one rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;
import viewbinding.IncludedLayoutBinding;

public final class SearchBinding extends SearchBaseBinding {

    /**
     * Slots 2 to 6 come from ids; slot 0 is the root and slot 1 the included layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ivVoice, 6);
    }

    public SearchBinding(View root) {
        // 7 is one past the highest index, 6.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private SearchBinding(View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.skt.nugu.sdk.platform.android.ux.widget.NuguButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // included layout
        if (bindings[1] != null) {
            // Runs only when the included view was found; otherwise slot 1 is null and the call is
            // skipped.
            IncludedLayoutBinding.bind((View) bindings[1]);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer with one pending bit. hasPendingBindings() stays true until executeBindings()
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
        // Any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can trigger a rebind.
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
