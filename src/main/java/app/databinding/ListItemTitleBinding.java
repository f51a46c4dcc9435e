/*
 * Concrete binding for a checkable title row that maps a two-slot layout into the checked-item
 * base: the root constraint layout at slot 0 and the checked title text at slot 1. It then
 * schedules one pass, which only clears its dirty flag. No variable is bound, so nothing here
 * writes the row's text or checked state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tuat.kr.sullivan.R;

public final class ListItemTitleBinding extends CheckedItemBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
    }

    public long mDirtyFlags = -1L;

    public ListItemTitleBinding(View view) {
        // Two slots: index 0 for the root and index 1 for the title view.
        this(view, mapBindings(null, view, 2, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private ListItemTitleBinding(View view, Object[] bindings) {
        super(view,
                (ConstraintLayout) bindings[0],
                (AppCompatCheckedTextView) bindings[1]);

        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The flag set just above makes hasPendingBindings true until this scheduled pass runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }
}
