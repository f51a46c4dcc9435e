/*
 * Maps the toolbar layout's root and its toolbar widget into the base binding; with no variables,
 * each binding pass only clears the dirty flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class ToolbarBinding2 extends BaseToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The app bar layout is mapped to slot 1 but not passed to the base; the toolbar itself
        // sits at slot 2.
        sViewsWithIds.put(R.id.alToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ToolbarBinding2(View rootView) {
        this(rootView, mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    // Index 0 of bindings is the root view
    private ToolbarBinding2(View rootView, Object[] bindings) {
        super(rootView, (LinearLayout) bindings[0], (Toolbar) bindings[2]);
        this.contentLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending pass, so hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
